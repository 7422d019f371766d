package alredex.ui.speedtester.view;

import alredex.app.Labels;
import alredex.ui.commons.model.AbstractTextModel;
import alredex.ui.commons.model.DefaultTextModel;
import alredex.ui.speedtester.controller.SpeedTesterUiController;
import alredex.ui.speedtester.controller.state.SpeedTestContext;
import alredex.ui.speedtester.model.SpeedTesterUiModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Main panel of the speed tester: the buttons and the word count on top, the text, the questions
 * and the result one over another in the center, the screen and font size sliders below.
 */
public class SpeedTesterPanel extends JPanel {

	public static final int MIN_FONT_SIZE = 10;

	public static final int MAX_FONT_SIZE = 20;

	/**
	 * The Log instance for this class SpeedTesterPanel
	 */
	private static final Log log = LogFactory.getLog(SpeedTesterPanel.class);

	private SpeedTesterUiModel model;
	private SpeedTesterUiController controller;
	private SpeedTestContext speedTestContext;

	private JPanel buttonPanel;
	private JLabel wordCountLabel;
	private JButton generateTextButton;
	private JButton playButton;
	private JButton pauseButton;
	private JButton stopButton;
	private JButton prevScreenButton;
	private JButton nextScreenButton;
	private JButton confirmAnswerButton;
	private JButton confirmResultButton;

	private JSlider screenSlider;
	private JSlider fontSizeSlider;

	private SpeedTesterTable speedTesterTable;
	private JScrollPane tableScrollPane;
	private QuestionsAnswersPanel questionsAnswersPanel;
	private JScrollPane qaScrollPane;
	private ResultPanel resultPanel;
	private JLayeredPane layeredPaneCenter;

	/**
	 * Constructor. The panel is built by initSpeedTesterPanel.
	 * 
	 * @param model
	 * @param controller
	 * @param speedTestContext
	 */
	public SpeedTesterPanel(SpeedTesterUiModel model, SpeedTesterUiController controller,
			SpeedTestContext speedTestContext) {
		this.model = model;
		this.controller = controller;
		this.speedTestContext = speedTestContext;
	}

	/**
	 * Build the panel and wire its buttons and sliders to the controller
	 */
	public void initSpeedTesterPanel() {
		log.debug("initSpeedTesterPanel");
		setLayout(new BorderLayout());

		buttonPanel = new JPanel();
		wordCountLabel = new JLabel(Labels.WORD_COUNT_LABEL.getLabel());
		buttonPanel.add(wordCountLabel);
		generateTextButton = addButton(Labels.GENERATE_TEXT_BUTTON, e -> controller.generateText());
		playButton = addButton(Labels.PLAY_BUTTON, e -> controller.startReadingText());
		pauseButton = addButton(Labels.PAUSE_BUTTON, e -> controller.pauseReadingText());
		stopButton = addButton(Labels.STOP_BUTTON, e -> controller.stopReadingText());
		prevScreenButton = addButton(Labels.PREV_SCREEN_BUTTON, e -> controller.prevScreenAction());
		nextScreenButton = addButton(Labels.NEXT_SCREEN_BUTTON, e -> controller.nextScreenAction());
		confirmAnswerButton = addButton(Labels.CONFIRM_ANSWERS_BUTTON,
				e -> controller.confirmAnswers());
		confirmResultButton = addButton(Labels.CONFIRM_RESULT_BUTTON,
				e -> controller.confirmResult());
		setVisibleControlButtons(false);
		confirmAnswerButton.setVisible(false);
		confirmResultButton.setVisible(false);
		add(buttonPanel, BorderLayout.NORTH);

		// The slider exists before the table, because every change of the text model moves it.
		screenSlider = new JSlider(1, 1, 1);
		screenSlider.setPaintLabels(true);
		screenSlider.addChangeListener(e -> controller.screenSliderStateChanged(screenSlider));
		fontSizeSlider = new JSlider(MIN_FONT_SIZE, MAX_FONT_SIZE,
				AbstractTextModel.DEFAULT_FONT_SIZE_14);
		fontSizeSlider.setBorder(BorderFactory.createTitledBorder(
				Labels.FONT_SIZE_SLIDER_LABEL.getLabel()));
		fontSizeSlider.setMajorTickSpacing(2);
		fontSizeSlider.setPaintLabels(true);
		fontSizeSlider.addChangeListener(e -> controller.fontSizeSliderStateChanged(fontSizeSlider));
		JPanel sliderPanel = new JPanel(new GridLayout(1, 2));
		sliderPanel.add(screenSlider);
		sliderPanel.add(fontSizeSlider);
		add(sliderPanel, BorderLayout.SOUTH);

		DefaultTextModel textModel = new DefaultTextModel();
		// Paging past the last screen while reading ends the reading as the stop button does.
		textModel.getPresenter().addObserver(speedTestContext.new PresentingStateObserver());
		speedTesterTable = new SpeedTesterTable(textModel, controller);
		speedTesterTable.setRowHeight(
				speedTesterTable.getFontMetrics(speedTesterTable.getFont()).getHeight());
		tableScrollPane = new JScrollPane(speedTesterTable);
		tableScrollPane.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				controller.centerTextInScroll();
			}
		});
		questionsAnswersPanel = new QuestionsAnswersPanel();
		questionsAnswersPanel.setLayout(new BoxLayout(questionsAnswersPanel, BoxLayout.Y_AXIS));
		qaScrollPane = new JScrollPane(questionsAnswersPanel);
		resultPanel = new ResultPanel(controller);

		// The three views lie at the same bounds; moveToFront shows one of them.
		layeredPaneCenter = new JLayeredPane() {
			@Override
			public void doLayout() {
				for (Component component : getComponents()) {
					component.setBounds(0, 0, getWidth(), getHeight());
				}
			}

			// The views overlap, so a view behind repaints only through the layered pane.
			@Override
			public boolean isOptimizedDrawingEnabled() {
				return false;
			}
		};
		layeredPaneCenter.add(tableScrollPane);
		layeredPaneCenter.add(qaScrollPane);
		layeredPaneCenter.add(resultPanel);
		add(layeredPaneCenter, BorderLayout.CENTER);
	}

	private JButton addButton(Labels label, ActionListener actionListener) {
		JButton button = new JButton(label.getLabel());
		button.addActionListener(actionListener);
		buttonPanel.add(button);
		return button;
	}

	/**
	 * Show or hide the pause, stop, previous screen and next screen buttons
	 * 
	 * @param visible
	 */
	public void setVisibleControlButtons(boolean visible) {
		pauseButton.setVisible(visible);
		stopButton.setVisible(visible);
		prevScreenButton.setVisible(visible);
		nextScreenButton.setVisible(visible);
	}

	/**
	 * Show the pause button in place of the play button
	 */
	public void setPauseVisible() {
		pauseButton.setVisible(true);
		playButton.setVisible(false);
	}

	/**
	 * Show the play button in place of the pause button
	 */
	public void setPlayVisible() {
		playButton.setVisible(true);
		pauseButton.setVisible(false);
	}

	/**
	 * @return the screenSlider
	 */
	public JSlider getScreenSlider() {
		return screenSlider;
	}

	/**
	 * @return the fontSizeSlider
	 */
	public JSlider getFontSizeSlider() {
		return fontSizeSlider;
	}

	/**
	 * @return the speedTesterTable
	 */
	public SpeedTesterTable getSpeedTesterTable() {
		return speedTesterTable;
	}

	/**
	 * @return the tableScrollPane
	 */
	public JScrollPane getTableScrollPane() {
		return tableScrollPane;
	}

	/**
	 * @return the qaScrollPane
	 */
	public JScrollPane getQaScrollPane() {
		return qaScrollPane;
	}

	/**
	 * @return the questionsAnswersPanel
	 */
	public QuestionsAnswersPanel getQuestionsAnswersPanel() {
		return questionsAnswersPanel;
	}

	/**
	 * @return the resultPanel
	 */
	public ResultPanel getResultPanel() {
		return resultPanel;
	}

	/**
	 * @return the layeredPaneCenter
	 */
	public JLayeredPane getLayeredPaneCenter() {
		return layeredPaneCenter;
	}

	/**
	 * @return the wordCountLabel
	 */
	public JLabel getWordCountLabel() {
		return wordCountLabel;
	}

	/**
	 * @return the playButton
	 */
	public JButton getPlayButton() {
		return playButton;
	}

	/**
	 * @return the generateTextButton
	 */
	public JButton getGenerateTextButton() {
		return generateTextButton;
	}

	/**
	 * @return the confirmAnswerButton
	 */
	public JButton getConfirmAnswerButton() {
		return confirmAnswerButton;
	}

	/**
	 * @return the confirmResultButton
	 */
	public JButton getConfirmResultButton() {
		return confirmResultButton;
	}

}
