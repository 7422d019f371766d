package alredex.ui.commons;

import javax.swing.JSlider;

/**
 * Helpers shared by the user interface classes.
 */
public class Utils {

	/**
	 * Returns the key where the current value's label goes between the minimum and maximum
	 * labels of the slider: the middle of its range.
	 * 
	 * @param slider
	 * @return (minimum + maximum) / 2
	 */
	public static int countAverageLabelPos(JSlider slider) {
		return (slider.getMinimum() + slider.getMaximum()) / 2;
	}

}
