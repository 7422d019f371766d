/*
 * Wires the speed test together and handles its view events. The constructor builds a
 * SpeedTestContext, the panel that renders the model, and a questions model seeded with default
 * data. Reading and flow actions are passed to the context unchanged. Table and slider events are
 * handled here by updating the TextModel, the table font and the slider labels. The state classes
 * call back into revalidateTextModel, showQuestionsAnswers and showResult to swap the table's text
 * and to choose which layer of the center pane is in front.
 */
package alredex.ui.speedtester.controller;

import alredex.ui.commons.Utils;
import alredex.ui.commons.model.TextModel;
import alredex.ui.speedtester.controller.state.SpeedTestContext;
import alredex.ui.speedtester.model.QuestionsAnswersUiModel;
import alredex.ui.speedtester.model.QuestionsAnswersUiModelImpl;
import alredex.ui.speedtester.model.SpeedTesterUiModel;
import alredex.ui.speedtester.view.SpeedTesterPanel;
import alredex.ui.speedtester.view.SpeedTesterTable;

import java.awt.Component;
import java.awt.Font;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SpeedTesterUiControllerImpl implements SpeedTesterUiController {

  private static final Log log = LogFactory
      .getLog(SpeedTesterUiControllerImpl.class);

  private SpeedTesterUiModel model;
  private QuestionsAnswersUiModel questionsAnswersUiModel;
  private SpeedTesterPanel speedTesterPanel;
  private SpeedTestContext speedTestContext;

  /**
   * The context is created before the panel because the panel constructor takes it. The questions
   * model is filled with default data so getQuestionsAnswersUiModel returns a usable model before
   * any text is generated.
   */
  public SpeedTesterUiControllerImpl(SpeedTesterUiModel model) {
    this.model = model;
    speedTestContext = new SpeedTestContext(this);
    speedTesterPanel = new SpeedTesterPanel(model, this, speedTestContext);
    questionsAnswersUiModel = new QuestionsAnswersUiModelImpl();
    questionsAnswersUiModel.initDefaultData();
    if (questionsAnswersUiModel == null) {
      return;
    }
  }

  @Override
  public void createAndShowApp() {
    // Panel initialisation is posted to the Swing event dispatch thread with invokeLater, so this
    // method returns before the panel is built.
    Runnable doCreateAndShowApp = new Runnable() {

      @Override
      public void run() {
        speedTesterPanel.initSpeedTesterPanel();
      }
    };
    SwingUtilities.invokeLater(doCreateAndShowApp);
  }

  @Override
  public QuestionsAnswersUiModel getQuestionsAnswersUiModel() {
    return questionsAnswersUiModel;
  }

  @Override
  public void setQuestionsAnswersUiModel(
      QuestionsAnswersUiModel questionsAnswersUiModel) {
    this.questionsAnswersUiModel = questionsAnswersUiModel;
  }

  @Override
  public SpeedTestContext getSpeedTestContext() {
    return speedTestContext;
  }

  @Override
  public SpeedTesterPanel getSpeedTesterPanel() {
    return speedTesterPanel;
  }

  @Override
  public void generateText() {
    // The action methods below hold no logic of their own; each one calls the matching method on
    // the context.
    speedTestContext.generateText();
  }

  @Override
  public void startReadingText() {
    speedTestContext.startReading();
  }

  @Override
  public void stopReadingText() {
    speedTestContext.stopReading();
  }

  @Override
  public void confirmAnswers() {
    speedTestContext.confirmAnswers();
  }

  @Override
  public void confirmResult() {
    speedTestContext.confirmResult();
  }

  @Override
  public void pauseReadingText() {
    speedTestContext.pauseReading();
  }

  @Override
  public void continueReadingText() {
    speedTestContext.continueReading();
  }

  @Override
  public void nextScreenAction() {
    speedTestContext.nextScreen();
  }

  @Override
  public void prevScreenAction() {
    speedTestContext.prevScreen();
  }

  @Override
  public void tableChanged(TableModelEvent tableEvent) {
    // Only events whose source is a TextModel are handled. The slider is 1-based while the model's
    // screen index is 0-based, so screen index 3 is shown as slider value 4.
    Object eventSource = tableEvent.getSource();
    if (eventSource instanceof TextModel) {
      TextModel textModel = (TextModel) eventSource;
      if (speedTesterPanel != null) {
        speedTesterPanel.getScreenSlider().setValue(
            textModel.getReadingPosition().getScreenIndex() + 1);
        speedTesterPanel.getScreenSlider().setMaximum(
            textModel.getScreenCount());
        // The labels are rebuilt after the value and maximum change, so the bold middle label
        // shows the new value.
        setCurrentValueOn(speedTesterPanel.getScreenSlider());

      }
    }
  }

  @Override
  public void screenSliderStateChanged(JSlider jslScreenSlider) {
    log.debug("screenSliderStateChanged");
    // The 1-based slider value is turned back into a 0-based screen index; slider value 1 selects
    // screen 0.
    int currentPosition = jslScreenSlider.getValue() - 1;
    TextModel textModel = (TextModel) speedTesterPanel.getSpeedTesterTable()
        .getModel();
    textModel.setScreen(currentPosition);
  }

  @Override
  public void fontSizeSliderStateChanged(JSlider jslFontSizeSlider) {
    log.debug("fontSizeSliderStateChanged");
    SpeedTesterTable speedTesterTable = speedTesterPanel
        .getSpeedTesterTable();
    int newFontSize = jslFontSizeSlider.getValue();
    TextModel textModel = (TextModel) speedTesterTable.getModel();
    Font readerFont = textModel.getCellFont();
    // Only the size changes; the family and style come from the model's current cell font. The
    // model and the table get the same font, and the row height comes from that font's metrics so
    // that rows fit the new text height.
    readerFont = new Font(readerFont.getName(), readerFont.getStyle(), newFontSize);
    textModel.setCellFont(readerFont);
    speedTesterTable.setFont(readerFont);
    speedTesterTable
        .setRowHeight(speedTesterTable.getFontMetrics(readerFont)
            .getHeight());
    // The row count depends on the font size, so the model is revalidated and the table recentred
    // after the size change.
    setRowCountDepOnFont(newFontSize, textModel);
    speedTesterTable.revalidateModel();
    centerTextInScroll();
  }

  /**
   * Maps font size to rows per screen: below 13 gives 30 rows, 13 to 15 gives 25, and 16 or more
   * gives 19. For example, size 14 gives 25 rows.
   */
  private void setRowCountDepOnFont(int newFontSize, TextModel textModel) {
    if (newFontSize < 13) {
      textModel.setRowCount(30);
    } else if (newFontSize < 16) {
      textModel.setRowCount(25);
    } else {
      textModel.setRowCount(19);
    }
  }

  @Override
  public void revalidateTextModel(String text) {
    SpeedTesterTable speedTesterTable = speedTesterPanel.getSpeedTesterTable();
    JSlider jslScreenSlider = speedTesterPanel.getScreenSlider();
    TextModel textModel = (TextModel) speedTesterTable.getModel();
    textModel.setData(text);
    speedTesterTable.revalidateModel();
    jslScreenSlider.setMaximum(textModel.getScreenCount());
  }

  @Override
  public void centerTextInScroll() {
    SpeedTesterTable readerTable = speedTesterPanel.getSpeedTesterTable();
    JScrollPane scroll = speedTesterPanel.getTableScrollPane();
    // Centres the table by giving the scroll pane an empty top and left border of half the spare
    // space. It uses the table's maximum size, not its current size. With a scroll width of 800
    // and a table width of 600, the left border is 100. A side where the table is not smaller than
    // the pane gets a border of 0.
    int tableW = (int) readerTable.getMaximumSize().getWidth();
    int tableH = (int) readerTable.getMaximumSize().getHeight();
    int scrollW = (int) scroll.getSize().getWidth();
    int scrollH = (int) scroll.getSize().getHeight();
    int left = 0, top = 0;
    if (tableW < scrollW) {
      left = (scrollW - tableW) / 2;
    }
    if (tableH < scrollH) {
      top = (scrollH - tableH) / 2;
    }
    scroll.setBorder(BorderFactory.createEmptyBorder(top, left, 0, 0));
    scroll.revalidate();
    scroll.repaint();
  }

  @Override
  public void setCurrentValueOn(JSlider jslScreenSlider) {
    // The label table holds three labels: the minimum in plain type, the current value in bold at
    // the position computed by Utils.countAverageLabelPos, and the maximum in plain type. The keys
    // go into one Hashtable, so a matching key keeps the later label. If the computed position
    // equals the minimum, the bold label replaces the plain minimum label. If it equals the
    // maximum, the plain maximum label replaces the bold one.
    int current = Utils.countAverageLabelPos(jslScreenSlider);
    JLabel label = new JLabel(jslScreenSlider.getMinimum() + "", JLabel.CENTER);
    label.setFont(new Font(Font.DIALOG, Font.PLAIN, 10));
    Dictionary<Integer, Component> dict = new Hashtable<Integer, Component>();
    dict.put(jslScreenSlider.getMinimum(), label);
    label = new JLabel(jslScreenSlider.getValue() + "", JLabel.CENTER);
    label.setFont(new Font(Font.DIALOG, Font.BOLD, 10));
    dict.put(current, label);
    label = new JLabel(jslScreenSlider.getMaximum() + "", JLabel.CENTER);
    label.setFont(new Font(Font.DIALOG, Font.PLAIN, 10));
    dict.put(jslScreenSlider.getMaximum(), label);
    jslScreenSlider.setLabelTable(dict);
  }

  @Override
  public void showQuestionsAnswers() {
    log.debug("showQuestionsAnswers");
    // Gives the questions panel the current model and the reading font size, refreshes it, and
    // brings its scroll pane to the front of the center layered pane. The control buttons are then
    // hidden, leaving the confirm-answer button as the way forward.
    speedTesterPanel.getQuestionsAnswersPanel().setQuestionsAnswersUiModel(
        questionsAnswersUiModel);
    int fontSize = speedTesterPanel.getFontSizeSlider().getValue();
    speedTesterPanel.getQuestionsAnswersPanel().setFontSize(fontSize);
    speedTesterPanel.getQuestionsAnswersPanel().questionsAnswersChanged();
    speedTesterPanel.getQaScrollPane().revalidate();
    speedTesterPanel.getLayeredPaneCenter().moveToFront(
        speedTesterPanel.getQaScrollPane());
    hideControlButtons();
    speedTesterPanel.getConfirmAnswerButton().setVisible(true);
  }

  public void hideControlButtons() {
    speedTesterPanel.setVisibleControlButtons(false);
  }

  @Override
  public void showResult() {
    log.debug("showResult");
    // Brings the result panel to the front and swaps the confirm-answer button for the
    // confirm-result button.
    speedTesterPanel.getLayeredPaneCenter().moveToFront(
        speedTesterPanel.getResultPanel());
    speedTesterPanel.getConfirmAnswerButton().setVisible(false);
    speedTesterPanel.getConfirmResultButton().setVisible(true);
  }

}
