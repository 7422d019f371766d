/*
 * Loads a new test text and starts the timed reading. generateText picks a random questions model
 * from file and installs it on the controller. It shows the word count, keeps the text in the
 * context, resets the slider value and the time, and fills the table with pause data rather than
 * the text. startReading then disables the font-size slider, swaps the generate button for the
 * control buttons, loads the kept text into the table, restores the slider, switches to
 * ReadingState and stamps the start time.
 */
package alredex.ui.speedtester.controller.state;

import alredex.app.Labels;
import alredex.ui.commons.XmlTestFileManager;
import alredex.ui.speedtester.controller.SpeedTesterUiController;
import alredex.ui.speedtester.model.QuestionsAnswersUiModel;
import alredex.ui.speedtester.view.SpeedTesterPanel;

import java.util.Calendar;

public class GeneratingTextState extends AbstractSpeedTesterState
    implements
      SpeedTestState {

  public GeneratingTextState(SpeedTesterUiController controller,
      SpeedTestContext context) {
    super(controller, context);
  }

  @Override
  public void stopReading() {
    // Do nothing
  }

  @Override
  public void pauseReading() {
    // Do nothing
  }

  @Override
  public void startReading() {
    SpeedTesterPanel testerPanel = controller.getSpeedTesterPanel();
    testerPanel.getFontSizeSlider().setEnabled(false);
    testerPanel.getGenerateTextButton().setVisible(false);
    testerPanel.setVisibleControlButtons(true);
    // revalidateTextModel sets the slider maximum from the new screen count, so the stored slider
    // value is applied after it, inside the new range.
    controller.revalidateTextModel(context.getData());
    testerPanel.getScreenSlider().setValue(context.getScreenSliderValue());
    testerPanel.setPauseVisible();
    context.setActualState(context.getReadingState());
    // The start time is stamped last, after the view has been set up for reading.
    context.setStartTime(Calendar.getInstance().getTimeInMillis());
  }

  @Override
  public void continueReading() {
    // Do nothing

  }

  @Override
  public void nextScreen() {
    // Do nothing

  }

  @Override
  public void prevScreen() {
    // Do nothing

  }

  @Override
  public void confirmAnswers() {
    //Do nothing
  }

  @Override
  public void confirmResult() {
    // Do nothing
  }

  @Override
  public void generateText() {
    SpeedTesterPanel testerPanel = controller.getSpeedTesterPanel();
    testerPanel.getPlayButton().setVisible(true);
    XmlTestFileManager xmlTestFileManager = new XmlTestFileManager();
    QuestionsAnswersUiModel questionsAnswersUiModel = xmlTestFileManager
        .getRandomModelFromFile();
    controller.setQuestionsAnswersUiModel(questionsAnswersUiModel);
    controller.getSpeedTesterPanel().getWordCountLabel()
        .setText(Labels.WORD_COUNT_LABEL.getLabel()
            + questionsAnswersUiModel.getWordCount());
    // The real text waits in the context while the table shows pause data. Value 1 is the first
    // screen on the 1-based slider, so reading begins at the start.
    context.setData(questionsAnswersUiModel.getText());
    context.setScreenSliderValue(1);
    controller.revalidateTextModel(context.getPauseData());
    context.resetTime();
  }

}
