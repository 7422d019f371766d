/*
 * Handles resumed reading. Pausing shows the play button, switches to the paused state and counts
 * the reading time up to now. Stopping hides the slider and play button, switches to answering and
 * shows the questions. Unlike ReadingState.pauseReading, this pause does not save the text or the
 * slider position and does not replace the table's data with pause data. Start, continue, confirm
 * and generate are ignored.
 */
package alredex.ui.speedtester.controller.state;

import alredex.ui.commons.model.TextModel;
import alredex.ui.speedtester.controller.SpeedTesterUiController;
import alredex.ui.speedtester.view.SpeedTesterPanel;
import alredex.ui.speedtester.view.SpeedTesterTable;

import java.util.Calendar;

public class ContinueReadingState extends AbstractSpeedTesterState
    implements
      SpeedTestState {

  public ContinueReadingState(SpeedTesterUiController controller,
      SpeedTestContext context) {
    super(controller, context);
  }

  @Override
  public void stopReading() {
    // As in ReadingState, the slider and play button are hidden and the questions replace the
    // text.
    SpeedTesterPanel testerPanel = controller.getSpeedTesterPanel();
    testerPanel.getScreenSlider().setVisible(false);
    testerPanel.getPlayButton().setVisible(false);
    context.setActualState(context.getAnswerQuestionsState());
    // The end time is stamped just before the context counts the reading time, so the count ends
    // at this stop.
    context.setEndTime(Calendar.getInstance().getTimeInMillis());
    context.countReadingTime();
    controller.showQuestionsAnswers();
  }

  @Override
  public void pauseReading() {
    controller.getSpeedTesterPanel().setPlayVisible();
    context.setActualState(context.getPauseReadState());
    // The state switches and the end time is stamped before the reading time is counted.
    context.setEndTime(Calendar.getInstance().getTimeInMillis());
    context.countReadingTime();
  }

  @Override
  public void startReading() {
    // Do nothing
  }

  @Override
  public void continueReading() {
    // Do nothing
  }

  @Override
  public void nextScreen() {
    // Navigation goes straight to the table's model, which the cast requires to be a TextModel.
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
    //Do nothing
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
