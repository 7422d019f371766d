package alredex.ui.commons.model;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Holds the text, lays it out into lines of the column width and pages through it screen by
 * screen. Every change of the shown screen is fired as a change of the table data.
 */
public abstract class AbstractTextModel extends AbstractTableModel implements TextModel {

	public static final int DEFAULT_ROW_COUNT = 25;

	public static final int DEFAULT_COLUMN_WIDTH = 600;

	public static final int DEFAULT_FONT_SIZE_14 = 14;

	/**
	 * Measures the lines as Swing draws them, with whole pixel advances.
	 */
	private static final FontRenderContext FONT_RENDER_CONTEXT = new FontRenderContext(null,
			false, false);

	private final Presenter presenter = new Presenter();

	private ReadingPosition readingPosition = new ReadingPosition();

	private Font cellFont = new Font(Font.DIALOG, Font.PLAIN, DEFAULT_FONT_SIZE_14);

	private int rowCount = DEFAULT_ROW_COUNT;

	private int columnWidth = DEFAULT_COLUMN_WIDTH;

	private int readingSpeed;

	private int displayMode;

	private String data = "";

	private List<String> lines = new ArrayList<String>();

	/**
	 * @return the presenter of this text
	 */
	public Presenter getPresenter() {
		return presenter;
	}

	@Override
	public void setData(String data) {
		this.data = data;
		readingPosition.setScreenIndex(0);
		layoutText();
	}

	@Override
	public String getStringData() {
		return data;
	}

	/**
	 * Wrap every paragraph of the text at the word boundaries into lines that fit the column width
	 */
	private void layoutText() {
		lines = new ArrayList<String>();
		for (String paragraph : data.split("\n", -1)) {
			String line = "";
			for (String word : paragraph.split(" ")) {
				String longerLine = line.isEmpty() ? word : line + " " + word;
				if (!line.isEmpty() && cellFont.getStringBounds(longerLine, FONT_RENDER_CONTEXT)
						.getWidth() > columnWidth) {
					lines.add(line);
					line = word;
				} else {
					line = longerLine;
				}
			}
			lines.add(line);
		}
		setScreen(readingPosition.getScreenIndex());
	}

	/**
	 * Return the line shown in the row of the current screen
	 * 
	 * @param row row of the screen
	 * @return the line, or an empty string past the end of the text
	 */
	protected String getLine(int row) {
		int lineIndex = readingPosition.getScreenIndex() * rowCount + row;
		return lineIndex < lines.size() ? lines.get(lineIndex) : "";
	}

	@Override
	public int getRowCount() {
		return rowCount;
	}

	@Override
	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
		layoutText();
	}

	@Override
	public int getScreenCount() {
		return Math.max(1, (lines.size() + rowCount - 1) / rowCount);
	}

	@Override
	public void setScreen(int screenIndex) {
		readingPosition.setScreenIndex(Math.max(0, Math.min(screenIndex, getScreenCount() - 1)));
		fireTableDataChanged();
	}

	@Override
	public void nextScreen() {
		int screenIndex = readingPosition.getScreenIndex();
		if (screenIndex >= getScreenCount() - 1) {
			presenter.announce(Presenter.PresentingState.END_OF_TEXT);
		} else {
			setScreen(screenIndex + 1);
		}
	}

	@Override
	public void prevScreen() {
		setScreen(readingPosition.getScreenIndex() - 1);
	}

	@Override
	public void stopReadingText() {
		presenter.announce(Presenter.PresentingState.STOPPED);
	}

	@Override
	public ReadingPosition getReadingPosition() {
		return readingPosition;
	}

	@Override
	public void setReadingPosition(ReadingPosition readingPosition) {
		this.readingPosition = readingPosition;
	}

	@Override
	public Font getCellFont() {
		return cellFont;
	}

	@Override
	public void setCellFont(Font cellFont) {
		this.cellFont = cellFont;
	}

	@Override
	public int getReadingSpeed() {
		return readingSpeed;
	}

	@Override
	public void setReadingSpeed(int readingSpeed) {
		this.readingSpeed = readingSpeed;
	}

	@Override
	public int getColumnWidth() {
		return columnWidth;
	}

	@Override
	public void setColumnWidth(int columnWidth) {
		this.columnWidth = columnWidth;
	}

	@Override
	public int getDisplayMode() {
		return displayMode;
	}

	@Override
	public void setDisplayMode(int displayMode) {
		this.displayMode = displayMode;
	}

}
