package alredex.ui.commons.model;

import java.awt.Font;

import javax.swing.table.TableModel;

/**
 * Table model of a text shown screen by screen: the text is wrapped into lines that fit the
 * column width, and a screen holds as many lines as the model has rows.
 */
public interface TextModel extends TableModel {

	/**
	 * @return the position of the screen shown
	 */
	public ReadingPosition getReadingPosition();

	/**
	 * @param readingPosition the readingPosition to set
	 */
	public void setReadingPosition(ReadingPosition readingPosition);

	/**
	 * @return count of screens the text takes, at least 1
	 */
	public int getScreenCount();

	/**
	 * Show the screen, kept inside the first and the last screen
	 * 
	 * @param screenIndex index of the screen, starting at 0
	 */
	public void setScreen(int screenIndex);

	/**
	 * Show the next screen; on the last screen the presenter reaches the end of text
	 */
	public void nextScreen();

	/**
	 * Show the previous screen
	 */
	public void prevScreen();

	/**
	 * @return the font the text is laid out in
	 */
	public Font getCellFont();

	/**
	 * @param cellFont the cellFont to set
	 */
	public void setCellFont(Font cellFont);

	/**
	 * Set count of lines on a screen and lay the text out again
	 * 
	 * @param rowCount count of lines on a screen
	 */
	public void setRowCount(int rowCount);

	/**
	 * Set the text, lay it out and go back to the first screen
	 * 
	 * @param data the text
	 */
	public void setData(String data);

	/**
	 * @return the text as it was set
	 */
	public String getStringData();

	/**
	 * Stop presenting the text
	 */
	public void stopReadingText();

	/**
	 * @return the readingSpeed
	 */
	public int getReadingSpeed();

	/**
	 * @param readingSpeed the readingSpeed to set
	 */
	public void setReadingSpeed(int readingSpeed);

	/**
	 * @return the width of a column in pixels
	 */
	public int getColumnWidth();

	/**
	 * @param columnWidth the width of a column in pixels
	 */
	public void setColumnWidth(int columnWidth);

	/**
	 * @return the displayMode
	 */
	public int getDisplayMode();

	/**
	 * @param displayMode the displayMode to set
	 */
	public void setDisplayMode(int displayMode);

}
