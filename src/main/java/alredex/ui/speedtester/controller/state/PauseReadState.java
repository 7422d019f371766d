/*
 * Handles paused reading: the table shows pause data while the real text and slider position wait
 * in the context. startReading restores them, shows the pause button, returns to ReadingState and
 * stamps a new start time. stopReading hides the slider and play button, moves to answering and
 * shows the questions. Screen navigation still acts on the table's model.
 */
package alredex.ui.speedtester.controller.state;

import alredex.ui.commons.model.TextModel;
import alredex.ui.speedtester.controller.SpeedTesterUiController;
import alredex.ui.speedtester.view.SpeedTesterPanel;
import alredex.ui.speedtester.view.SpeedTesterTable;

import java.util.Calendar;

public class PauseReadState extends AbstractSpeedTesterState implements
    SpeedTestState {

  public PauseReadState(SpeedTesterUiController controller,
      SpeedTestContext context) {
    super(controller, context);
  }

  @Override
  public void stopReading() {
    SpeedTesterPanel testerPanel = controller.getSpeedTesterPanel();
    testerPanel.getScreenSlider().setVisible(false);
    testerPanel.getPlayButton().setVisible(false);
    context.setActualState(context.getAnswerQuestionsState());
    // Unlike the other stop handlers, no new end time is stamped here before the context counts
    // the reading time.
    context.countReadingTime();
    controller.showQuestionsAnswers();

  }

  @Override
  public void pauseReading() {
    // Do nothing

  }

  @Override
  public void startReading() {
    // The text is reloaded first because revalidateTextModel resets the slider maximum. The saved
    // slider value is set afterwards, so a pause on screen 4 resumes on screen 4.
    controller.revalidateTextModel(context.getData());
    controller.getSpeedTesterPanel().getScreenSlider()
        .setValue(context.getScreenSliderValue());
    controller.getSpeedTesterPanel().setPauseVisible();
    context.setActualState(context.getReadingState());
    context.setStartTime(Calendar.getInstance().getTimeInMillis());
  }

  @Override
  public void continueReading() {
    // Do nothing

  }

  @Override
  public void nextScreen() {
    // While paused, the table holds the pause data, so navigation moves through that data.
    SpeedTesterTable speedTesterTable = controller.getSpeedTesterPanel()
        .getSpeedTesterTable();
    TextModel textModel = (TextModel) speedTesterTable.getModel();
    textModel.nextScreen();
  }

  @Override
  public void prevScreen() {
    SpeedTesterTable speedTesterTable = controller.getSpeedTesterPanel()
        .getSpeedTesterTable();
    TextModel textModel = (TextModel) speedTesterTable.getModel();
    textModel.prevScreen();
  }

  @Override
  public void confirmAnswers() {
    // Do nothing
  }

  @Override
  public void confirmResult() {
    // Do nothing
  }

  @Override
  public void generateText() {
    // Do nothing
  }

}
