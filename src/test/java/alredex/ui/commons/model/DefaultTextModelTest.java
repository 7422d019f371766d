/*
 * Checks how the text model wraps text into rows and splits rows into screens. The first test sets
 * a column width and row count, then reads rows back one by one and checks each row's drawn width.
 * The second test uses single-letter rows to check screen counts, clamping of screen indexes and
 * paging. It also records every state the model's presenter sends to its observers, so it can
 * check when the end of the text is announced.
 */
package alredex.ui.commons.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.font.FontRenderContext;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Text layout and paging of the text model.
 */
public class DefaultTextModelTest {

	private static final String WORDS = "one two three four five six seven eight nine ten eleven "
			+ "twelve thirteen fourteen fifteen sixteen seventeen eighteen nineteen twenty";

	@Test
	public void linesWrapAtWordsToTheColumnWidthAndParagraphsStartNewLines() {
		DefaultTextModel model = new DefaultTextModel();
		model.setColumnWidth(150);
		model.setRowCount(30);
		model.setData(WORDS + "\n\nsupercalifragilisticexpialidocious");
		List<String> lines = new ArrayList<String>();
		// The loop stops at the first empty row, which is the blank line between the two
		// paragraphs.
		for (int row = 0; !model.getValueAt(row, 0).equals(""); row++) {
			String line = (String) model.getValueAt(row, 0);
			// Each row is measured in the model's cell font, with no transform, no antialiasing
			// and no fractional metrics.
			assertTrue(line, model.getCellFont().getStringBounds(line,
					new FontRenderContext(null, false, false)).getWidth() <= 150);
			lines.add(line);
		}
		assertTrue(lines.size() > 1);
		// Joining the rows with single spaces gives back the first paragraph exactly, so wrapping
		// neither drops nor splits any word.
		assertEquals(WORDS, String.join(" ", lines));
		// The empty paragraph is an empty row, and a word wider than the column keeps its own row.
		assertEquals("", model.getValueAt(lines.size(), 0));
		assertEquals("supercalifragilisticexpialidocious", model.getValueAt(lines.size() + 1, 0));
	}

	@Test
	public void screensClampAndNextOnTheLastScreenAnnouncesTheEndOfText() {
		DefaultTextModel model = new DefaultTextModel();
		List<Object> announced = new ArrayList<Object>();
		model.getPresenter().addObserver((presenter, state) -> announced.add(state));
		model.setRowCount(2);
		model.setData("a\nb\nc\nd\ne");
		// Five rows at two per screen need three screens, since five divided by two rounds up to
		// three.
		assertEquals(3, model.getScreenCount());
		// Index 9 is clamped to the last screen, index 2, which holds "e" and then one blank row.
		model.setScreen(9);
		assertEquals(2, model.getReadingPosition().getScreenIndex());
		assertEquals("e", model.getValueAt(0, 0));
		assertEquals("", model.getValueAt(1, 0));
		// Moving past the last screen keeps index 2 and sends END_OF_TEXT to the observers one
		// time.
		model.nextScreen();
		assertEquals(2, model.getReadingPosition().getScreenIndex());
		assertEquals(List.of(Presenter.PresentingState.END_OF_TEXT), announced);
		// Index -1 is clamped to 0, so going back does nothing and going forward reaches screen 1,
		// which starts with "c".
		model.setScreen(-1);
		model.prevScreen();
		assertEquals("a", model.getValueAt(0, 0));
		model.nextScreen();
		assertEquals("c", model.getValueAt(0, 0));
		// With five rows per screen all the text fits on one screen, and no further state is
		// announced.
		model.setRowCount(5);
		assertEquals(1, model.getScreenCount());
		assertEquals(List.of(Presenter.PresentingState.END_OF_TEXT), announced);
	}

}
