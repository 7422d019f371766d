/*
 * Drives a whole reading speed test through real Swing components: each test starts an applet
 * through a proxy stub, then clicks buttons and moves sliders on the event dispatch thread and
 * reads back cells, labels and visibility. The helpers find buttons by their caption in the
 * current language, so a lookup only works while the language the panel was built in is still set.
 * Expected texts are keyed by the word count label, the one shown value that tells which test file
 * was loaded. Tests that measure reading time sleep between invokeAndWait blocks, so the clock
 * advances while the event dispatch thread is idle.
 */
package alredex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import alredex.ui.commons.model.AbstractTextModel;
import alredex.ui.commons.model.DefaultTextModel;
import alredex.ui.commons.view.AnswerPanel;
import alredex.ui.commons.view.WhiteTheme;
import alredex.ui.speedtester.controller.SpeedTesterUiController;
import alredex.ui.speedtester.controller.SpeedTesterUiControllerImpl;
import alredex.ui.speedtester.controller.state.ContinueReadingState;
import alredex.ui.speedtester.controller.state.SpeedTestContext;
import alredex.ui.speedtester.model.SpeedTesterUiModelImpl;
import alredex.ui.speedtester.view.SpeedTesterPanel;
import alredex.ui.speedtester.view.SpeedTesterTable;

import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.Test;

/**
 * Runs each job of the reading speed test as a user does: the applet is started as its host
 * starts it, then the panel's own buttons and sliders are used.
 */
public class SpeedTesterAppletTest {

	/**
	 * Short text, then the right answer of each question in order, of each English test file by
	 * its word count label.
	 */
	private static final Map<String, List<String>> ENGLISH_TESTS = Map.of(
			"Word count : 467", List.of("The mill at the bend of t...",
					"She took them from a barn that was being pulled down.", "In the town library.",
					"The mill had to be open to anyone in the town who wanted to learn a craft.",
					"A light bulb above the door began to glow."),
			"Word count : 472", List.of("The night train to the co...",
					"His doctor had told him to slow down.", "A cake for her sister.", "Cardamom.",
					"On the back of Martin's ticket."));

	/**
	 * Short text of each Polish test file by its word count label.
	 */
	private static final Map<String, String> POLISH_TESTS = Map.of(
			"Liczba słów : 437", "Kamienica przy ulicy Lipo...",
			"Liczba słów : 419", "Schronisko pod Białą Prze...");

	/**
	 * Start the applet as its host does: a stub that answers the "lang" parameter, init() off the
	 * event dispatch thread, then start().
	 */
	static SpeedTesterPanel startApplet(final String lang) throws Exception {
		SpeedTesterApplet applet = new SpeedTesterApplet();
		// The proxy answers getParameter("lang") with the chosen code and returns null for any
		// other call; the method name is checked first, so args, which is null for methods without
		// parameters, is only indexed for getParameter.
		applet.setStub((AppletStub) Proxy.newProxyInstance(AppletStub.class.getClassLoader(),
				new Class<?>[] {AppletStub.class},
				(proxy, method, args) -> "getParameter".equals(method.getName())
						&& "lang".equals(args[0]) ? lang : null));
		// init() and start() run on the JUnit thread; every later look at the panel goes through
		// invokeAndWait.
		applet.init();
		applet.start();
		// The panel is taken as the first child of the content pane, so the cast holds only while
		// the applet adds it there first.
		return (SpeedTesterPanel) applet.getContentPane().getComponent(0);
	}

	/**
	 * The button that shows the caption in the current language, or null.
	 */
	private static JButton button(Container container, Labels caption) {
		// Depth-first search in component order, first match wins; the caption is resolved through
		// Labels at call time, so it must be in the panel's language.
		for (Component component : container.getComponents()) {
			if (component instanceof JButton
					&& caption.getLabel().equals(((JButton) component).getText())) {
				return (JButton) component;
			}
			// A JButton is itself a Container, so a button whose text did not match is searched
			// too; having no button children, it yields null.
			if (component instanceof Container) {
				JButton button = button((Container) component, caption);
				if (button != null) {
					return button;
				}
			}
		}
		// A null here makes the caller's isVisible() or doClick() throw, which fails the test.
		return null;
	}

	private static void assertVisible(SpeedTesterPanel panel, boolean visible, Labels... captions) {
		for (Labels caption : captions) {
			// The enum name is the assertion message, so a failure names the button whose
			// visibility was wrong.
			assertEquals(caption.name(), visible, button(panel, caption).isVisible());
		}
	}

	private static String cell(SpeedTesterPanel panel, int row) {
		// Goes through the table, so it reads whatever model the table holds at that moment.
		return (String) panel.getSpeedTesterTable().getValueAt(row, 0);
	}

	/**
	 * The radio buttons of the question at the index.
	 */
	private static List<JRadioButton> answers(SpeedTesterPanel panel, int question) {
		List<JRadioButton> answers = new ArrayList<JRadioButton>();
		// Each child of the questions panel is taken as one question's panel; its other children,
		// such as the question's JLabel, are skipped.
		for (Component component : ((Container) panel.getQuestionsAnswersPanel()
				.getComponent(question)).getComponents()) {
			if (component instanceof AnswerPanel) {
				answers.add(((AnswerPanel) component).getAnswerRadioButton());
			}
		}
		return answers;
	}

	/**
	 * The value in the row of the result panel: 0 reading time, 1 words per minute, 2
	 * understanding.
	 */
	private static String result(SpeedTesterPanel panel, int row) {
		// The result panel is read as pairs of labels, caption then value, so the value of row r
		// is child 2r+1: understanding, row 2, is child 5.
		return ((JLabel) panel.getResultPanel().getComponent(2 * row + 1)).getText();
	}

	private static boolean inFront(SpeedTesterPanel panel, Component view) {
		// In JLayeredPane position 0 is the front of its layer; the three views share one layer
		// and the same bounds, so the front one is the one seen.
		return panel.getLayeredPaneCenter().getPosition(view) == 0;
	}

	private static List<String> englishTest(SpeedTesterPanel panel) {
		// Yields null when the label names no known English file, as after a Polish start; callers
		// then fail on get().
		return ENGLISH_TESTS.get(panel.getWordCountLabel().getText());
	}

	private static void assertStartScreen(SpeedTesterPanel panel, String shortText) {
		// Before Play the table is expected to hold only the short text, with the second row
		// empty.
		assertEquals(shortText, cell(panel, 0));
		assertEquals("", cell(panel, 1));
		assertVisible(panel, true, Labels.PLAY_BUTTON, Labels.GENERATE_TEXT_BUTTON);
		assertVisible(panel, false, Labels.PAUSE_BUTTON, Labels.STOP_BUTTON,
				Labels.PREV_SCREEN_BUTTON, Labels.NEXT_SCREEN_BUTTON, Labels.CONFIRM_ANSWERS_BUTTON,
				Labels.CONFIRM_RESULT_BUTTON);
	}

	@Test
	public void startShowsWordCountAndShortTextOfAnEnglishTest() throws Exception {
		final SpeedTesterPanel panel = startApplet(Labels.ENGLISH_LANG);
		SwingUtilities.invokeAndWait(() -> {
			// Checked after start, so starting the applet is expected to have installed
			// WhiteTheme.
			assertTrue(MetalLookAndFeel.getCurrentTheme() instanceof WhiteTheme);
			assertStartScreen(panel, englishTest(panel).get(0));
		});
	}

	@Test
	public void startInPolishShowsPolishLabelsAndAPolishTest() throws Exception {
		final SpeedTesterPanel panel = startApplet(Labels.POLISH_LANG);
		// The Polish map holds only short texts, so the questions are checked on English tests
		// alone.
		SwingUtilities.invokeAndWait(() -> assertStartScreen(panel,
				POLISH_TESTS.get(panel.getWordCountLabel().getText())));
	}

	@Test
	public void playShowsTheFirstScreenAndTheReadingControls() throws Exception {
		final SpeedTesterPanel panel = startApplet(Labels.ENGLISH_LANG);
		SwingUtilities.invokeAndWait(() -> {
			String shortText = cell(panel, 0);
			button(panel, Labels.PLAY_BUTTON).doClick();
			// The short text is cut after 25 characters and ends in "...": "The mill at the bend
			// of t" is those 25, so only that prefix must match the full text's first line.
			assertTrue(cell(panel, 0).startsWith(shortText.substring(0, 25)));
			assertFalse(cell(panel, 1).isEmpty());
			// The slider counts screens from 1 while ReadingPosition counts from 0, so screen
			// index 0 shows as 1.
			assertEquals(1, panel.getScreenSlider().getValue());
			assertTrue(panel.getScreenSlider().getMaximum() > 1);
			assertFalse(panel.getFontSizeSlider().isEnabled());
			assertVisible(panel, true, Labels.PAUSE_BUTTON, Labels.STOP_BUTTON,
					Labels.PREV_SCREEN_BUTTON, Labels.NEXT_SCREEN_BUTTON);
			assertVisible(panel, false, Labels.PLAY_BUTTON);
		});
	}

	@Test
	public void nextPreviousAndTheSliderShowThatScreen() throws Exception {
		final SpeedTesterPanel panel = startApplet(Labels.ENGLISH_LANG);
		SwingUtilities.invokeAndWait(() -> {
			JSlider slider = panel.getScreenSlider();
			// The largest font spreads the text over more screens, so a second screen and a middle
			// label exist.
			panel.getFontSizeSlider().setValue(20);
			button(panel, Labels.PLAY_BUTTON).doClick();
			String first = cell(panel, 0);
			button(panel, Labels.NEXT_SCREEN_BUTTON).doClick();
			String second = cell(panel, 0);
			assertNotEquals(first, second);
			assertEquals(2, slider.getValue());
			// The label table is expected to hold the minimum, the maximum and, at key (1 +
			// maximum) / 2, the current screen: with maximum 5 and value 2, key 3 reads "2".
			Dictionary<?, ?> labels = slider.getLabelTable();
			assertEquals("1", ((JLabel) labels.get(1)).getText());
			assertEquals("2", ((JLabel) labels.get((1 + slider.getMaximum()) / 2)).getText());
			assertEquals(slider.getMaximum() + "",
					((JLabel) labels.get(slider.getMaximum())).getText());
			button(panel, Labels.PREV_SCREEN_BUTTON).doClick();
			assertEquals(first, cell(panel, 0));
			// setValue fires the slider's change listener, which moves the table to that screen as
			// the buttons do.
			slider.setValue(2);
			assertEquals(second, cell(panel, 0));
		});
	}

	@Test
	public void pauseShowsTheShortTextAndPlayResumesOnTheSameScreenWithoutThePausedTime()
			throws Exception {
		final SpeedTesterPanel panel = startApplet(Labels.ENGLISH_LANG);
		// The array carries text between invokeAndWait lambdas, which may only capture effectively
		// final locals.
		final String[] screens = new String[2];
		SwingUtilities.invokeAndWait(() -> {
			screens[0] = cell(panel, 0);
			button(panel, Labels.PLAY_BUTTON).doClick();
			button(panel, Labels.NEXT_SCREEN_BUTTON).doClick();
			screens[1] = cell(panel, 0);
		});
		// Sleeping outside invokeAndWait keeps the event dispatch thread free; 1.1 s of reading
		// gives at least one whole second on the clock.
		Thread.sleep(1100);
		SwingUtilities.invokeAndWait(() -> {
			button(panel, Labels.PAUSE_BUTTON).doClick();
			assertVisible(panel, true, Labels.PLAY_BUTTON);
			assertVisible(panel, false, Labels.PAUSE_BUTTON);
			// While paused, row 0 goes back to the short text of the start screen.
			assertEquals(screens[0], cell(panel, 0));
		});
		// This pause must not be counted; with it the time would exceed one second.
		Thread.sleep(1200);
		SwingUtilities.invokeAndWait(() -> {
			button(panel, Labels.PLAY_BUTTON).doClick();
			assertEquals(screens[1], cell(panel, 0));
			// Play resumes on screen 2, not on screen 1.
			assertEquals(2, panel.getScreenSlider().getValue());
			button(panel, Labels.STOP_BUTTON).doClick();
			// Answers may be confirmed with none chosen; only the time row is read here.
			button(panel, Labels.CONFIRM_ANSWERS_BUTTON).doClick();
			// The second read before the pause counts, the second paused does not.
			assertEquals("1s.", result(panel, 0));
		});
	}

	@Test
	public void fontSizeSetsTheFontRowHeightRowsAndScreenCount() throws Exception {
		final SpeedTesterPanel panel = startApplet(Labels.ENGLISH_LANG);
		SwingUtilities.invokeAndWait(() -> {
			JSlider fontSize = panel.getFontSizeSlider();
			SpeedTesterTable table = panel.getSpeedTesterTable();
			// Pairs of font size and expected rows per screen; 13 and 15 both giving 25 shows the
			// row count changes in steps rather than with every size.
			for (int[] sizeRows : new int[][] {{12, 30}, {13, 25}, {15, 25}, {16, 19}}) {
				fontSize.setValue(sizeRows[0]);
				assertEquals(sizeRows[0], table.getFont().getSize());
				// The row height must keep following the font's line height, as it does when the
				// panel is built.
				assertEquals(table.getFontMetrics(table.getFont()).getHeight(), table.getRowHeight());
				assertEquals(sizeRows[1], table.getRowCount());
			}
			fontSize.setValue(10);
			button(panel, Labels.PLAY_BUTTON).doClick();
			int screensAt10 = panel.getScreenSlider().getMaximum();
			// A full round from Play to confirming the result is needed before the font size can
			// change again, as the slider is disabled while reading.
			button(panel, Labels.STOP_BUTTON).doClick();
			button(panel, Labels.CONFIRM_ANSWERS_BUTTON).doClick();
			button(panel, Labels.CONFIRM_RESULT_BUTTON).doClick();
			fontSize.setValue(20);
			button(panel, Labels.PLAY_BUTTON).doClick();
			// A bigger font fits fewer words on a line and fewer lines on a screen, so the text
			// takes more screens.
			assertTrue(panel.getScreenSlider().getMaximum() > screensAt10);
		});
	}

	@Test
	public void stopShowsTheQuestionsOfTheTest() throws Exception {
		final SpeedTesterPanel panel = startApplet(Labels.ENGLISH_LANG);
		SwingUtilities.invokeAndWait(() -> {
			List<String> test = englishTest(panel);
			button(panel, Labels.PLAY_BUTTON).doClick();
			button(panel, Labels.STOP_BUTTON).doClick();
			assertTrue(inFront(panel, panel.getQaScrollPane()));
			// Each English file has four questions of three answers each; the right one of
			// question q is entry q + 1 of its test list.
			assertEquals(4, panel.getQuestionsAnswersPanel().getComponentCount());
			for (int question = 0; question < 4; question++) {
				List<String> texts = new ArrayList<String>();
				answers(panel, question).forEach(answer -> texts.add(answer.getText()));
				assertEquals(3, texts.size());
				assertTrue(texts.contains(test.get(question + 1)));
			}
			// The screen slider is hidden while the questions are answered.
			assertFalse(panel.getScreenSlider().isVisible());
			assertVisible(panel, false, Labels.PLAY_BUTTON, Labels.PAUSE_BUTTON, Labels.STOP_BUTTON,
					Labels.PREV_SCREEN_BUTTON, Labels.NEXT_SCREEN_BUTTON);
			assertVisible(panel, true, Labels.CONFIRM_ANSWERS_BUTTON);
		});
	}

	@Test
	public void stopWhileContinuingShowsTheQuestionsToo() throws Exception {
		// Built by hand on the event dispatch thread, with no applet and no stub, so the language
		// has to be set directly.
		SwingUtilities.invokeAndWait(() -> {
			Labels.setLang(Labels.ENGLISH_LANG);
			SpeedTesterUiController controller = new SpeedTesterUiControllerImpl(
					new SpeedTesterUiModelImpl());
			SpeedTesterPanel panel = controller.getSpeedTesterPanel();
			panel.initSpeedTesterPanel();
			SpeedTestContext context = controller.getSpeedTestContext();
			// A text is loaded before the state is forced, so Stop has a test to ask about.
			context.generateText();
			context.setActualState(new ContinueReadingState(controller, context));
			button(panel, Labels.STOP_BUTTON).doClick();
			assertTrue(inFront(panel, panel.getQaScrollPane()));
			assertFalse(panel.getScreenSlider().isVisible());
			assertVisible(panel, false, Labels.PLAY_BUTTON);
			assertVisible(panel, true, Labels.CONFIRM_ANSWERS_BUTTON);
		});
	}

	@Test
	public void confirmingAnswersShowsTimeSpeedAndUnderstanding() throws Exception {
		final SpeedTesterPanel panel = startApplet(Labels.ENGLISH_LANG);
		SwingUtilities.invokeAndWait(() -> button(panel, Labels.PLAY_BUTTON).doClick());
		// At least 1.2 s of reading keeps the time from reading 0, which the words per minute
		// check below divides by.
		Thread.sleep(1200);
		SwingUtilities.invokeAndWait(() -> {
			List<String> test = englishTest(panel);
			button(panel, Labels.STOP_BUTTON).doClick();
			// The right answer of the first three questions and a wrong one of the last.
			for (int question = 0; question < 4; question++) {
				for (JRadioButton answer : answers(panel, question)) {
					// Comparing two booleans picks the right answer for questions 0 to 2 and the
					// first wrong one for question 3, so three of four are right: 75%.
					if (answer.getText().equals(test.get(question + 1)) == question < 3) {
						answer.doClick();
						break;
					}
				}
			}
			button(panel, Labels.CONFIRM_ANSWERS_BUTTON).doClick();
			assertTrue(inFront(panel, panel.getResultPanel()));
			int seconds = Integer.parseInt(result(panel, 0).replace("s.", ""));
			assertTrue(result(panel, 0), seconds >= 1 && seconds < 60);
			int words = Integer.parseInt(panel.getWordCountLabel().getText().replaceAll("\\D", ""));
			// Words per minute is expected as words × 60 / seconds in integer arithmetic: 467
			// words in 2 s gives 14010.
			assertEquals(words * 60 / seconds + "", result(panel, 1));
			assertEquals("75%", result(panel, 2));
			assertVisible(panel, true, Labels.CONFIRM_RESULT_BUTTON);
			assertVisible(panel, false, Labels.GENERATE_TEXT_BUTTON, Labels.PLAY_BUTTON,
					Labels.PAUSE_BUTTON, Labels.STOP_BUTTON, Labels.PREV_SCREEN_BUTTON,
					Labels.NEXT_SCREEN_BUTTON, Labels.CONFIRM_ANSWERS_BUTTON);
		});
	}

	@Test
	public void nextOnTheLastScreenShowsTheQuestions() throws Exception {
		final SpeedTesterPanel panel = startApplet(Labels.ENGLISH_LANG);
		SwingUtilities.invokeAndWait(() -> {
			button(panel, Labels.PLAY_BUTTON).doClick();
			// Starting on screen 1, maximum − 1 clicks reach the last screen without going past
			// it.
			for (int screen = 1; screen < panel.getScreenSlider().getMaximum(); screen++) {
				button(panel, Labels.NEXT_SCREEN_BUTTON).doClick();
			}
			assertVisible(panel, false, Labels.CONFIRM_ANSWERS_BUTTON);
			// On the last screen Next does not move; the model announces the end of text through
			// its Presenter instead.
			button(panel, Labels.NEXT_SCREEN_BUTTON).doClick();
			assertTrue(inFront(panel, panel.getQaScrollPane()));
			assertVisible(panel, true, Labels.CONFIRM_ANSWERS_BUTTON);
			assertVisible(panel, false, Labels.PAUSE_BUTTON, Labels.STOP_BUTTON,
					Labels.PREV_SCREEN_BUTTON, Labels.NEXT_SCREEN_BUTTON);
		});
	}

	@Test
	public void confirmingTheResultGoesBackToTheStartWithAnswersAndTimeCleared() throws Exception {
		final SpeedTesterPanel panel = startApplet(Labels.ENGLISH_LANG);
		final String[] firstLine = new String[1];
		SwingUtilities.invokeAndWait(() -> {
			button(panel, Labels.PLAY_BUTTON).doClick();
			firstLine[0] = cell(panel, 0);
		});
		Thread.sleep(1200);
		SwingUtilities.invokeAndWait(() -> {
			List<String> test = englishTest(panel);
			button(panel, Labels.STOP_BUTTON).doClick();
			for (int question = 0; question < 4; question++) {
				// The test list holds the short text and the four right answers, so only right
				// answers match and each question gets its right one.
				answers(panel, question).stream().filter(answer -> test.contains(answer.getText()))
						.forEach(JRadioButton::doClick);
			}
			button(panel, Labels.CONFIRM_ANSWERS_BUTTON).doClick();
			assertEquals("100%", result(panel, 2));
			button(panel, Labels.CONFIRM_RESULT_BUTTON).doClick();
			assertTrue(inFront(panel, panel.getTableScrollPane()));
			assertStartScreen(panel, test.get(0));
			assertTrue(panel.getScreenSlider().isVisible());
			assertTrue(panel.getFontSizeSlider().isEnabled());
			button(panel, Labels.PLAY_BUTTON).doClick();
			// After the round Play starts again at the first screen of the same text.
			assertEquals(firstLine[0], cell(panel, 0));
			button(panel, Labels.STOP_BUTTON).doClick();
			button(panel, Labels.CONFIRM_ANSWERS_BUTTON).doClick();
			// The time is cleared: 0 s shows "--" as the speed, and the cleared answers give 0%.
			assertEquals("0s.", result(panel, 0));
			assertEquals("--", result(panel, 1));
			assertEquals("0%", result(panel, 2));
		});
	}

	@Test
	public void newTextReplacesTheTextWordCountAndQuestions() throws Exception {
		final SpeedTesterPanel panel = startApplet(Labels.ENGLISH_LANG);
		SwingUtilities.invokeAndWait(() -> {
			String first = panel.getWordCountLabel().getText();
			// A new text may come from the same file again, so the button is clicked until the
			// label changes, at most 100 times.
			for (int click = 0; click < 100 && first.equals(panel.getWordCountLabel().getText());
					click++) {
				button(panel, Labels.GENERATE_TEXT_BUTTON).doClick();
			}
			assertNotEquals(first, panel.getWordCountLabel().getText());
			List<String> test = englishTest(panel);
			// A new text goes straight to the start screen with its own short text.
			assertEquals(test.get(0), cell(panel, 0));
			button(panel, Labels.PLAY_BUTTON).doClick();
			button(panel, Labels.STOP_BUTTON).doClick();
			assertTrue(answers(panel, 0).stream().anyMatch(
					answer -> answer.getText().equals(test.get(1))));
		});
	}

	@Test
	public void aNewTableModelTakesTheOldOnesTextAndSettingsFromScreenOne() throws Exception {
		final SpeedTesterPanel panel = startApplet(Labels.ENGLISH_LANG);
		SwingUtilities.invokeAndWait(() -> {
			panel.getFontSizeSlider().setValue(18);
			button(panel, Labels.PLAY_BUTTON).doClick();
			button(panel, Labels.NEXT_SCREEN_BUTTON).doClick();
			SpeedTesterTable table = panel.getSpeedTesterTable();
			// The cast gives access to the setters whose values revalidateModel is expected to
			// carry over.
			AbstractTextModel oldModel = (AbstractTextModel) table.getModel();
			oldModel.setReadingSpeed(300);
			oldModel.setColumnWidth(500);
			oldModel.setDisplayMode(1);
			DefaultTextModel newModel = new DefaultTextModel();
			// The new model is expected to take the old text, font, column width, speed and
			// display mode, pass the font to the table and start on screen 0, with the slider back
			// on 1.
			table.revalidateModel(newModel);
			assertSame(newModel, table.getModel());
			assertEquals(oldModel.getStringData(), newModel.getStringData());
			assertEquals(oldModel.getCellFont(), newModel.getCellFont());
			assertEquals(oldModel.getCellFont(), table.getFont());
			// The column width reaches the table as the maximum width of column 0.
			assertEquals(500, table.getColumnModel().getColumn(0).getMaxWidth());
			assertEquals(300, newModel.getReadingSpeed());
			assertEquals(1, newModel.getDisplayMode());
			assertEquals(0, newModel.getReadingPosition().getScreenIndex());
			assertEquals(1, panel.getScreenSlider().getValue());
		});
	}

}
