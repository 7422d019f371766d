package alredex.ui.commons.model;

import java.util.Observable;

/**
 * Presents the text of a text model and announces each change of its presenting state to the
 * observers.
 */
public class Presenter extends Observable {

	/**
	 * States of presenting the text
	 */
	public enum PresentingState {
		STOPPED, END_OF_TEXT
	}

	/**
	 * Announce the new presenting state to the observers
	 * 
	 * @param presentingState the state reached
	 */
	public void announce(PresentingState presentingState) {
		setChanged();
		notifyObservers(presentingState);
	}

}
