package alredex.ui.commons.model;

/**
 * Position of the reader in the text: the index of the screen shown, starting at 0.
 */
public class ReadingPosition {

	private int screenIndex;

	/**
	 * @return the screenIndex
	 */
	public int getScreenIndex() {
		return screenIndex;
	}

	/**
	 * @param screenIndex the screenIndex to set
	 */
	public void setScreenIndex(int screenIndex) {
		this.screenIndex = screenIndex;
	}

}
