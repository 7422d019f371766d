/*
 * Handles active, timed reading: the screens can be changed, and pausing or stopping ends the
 * timed span. Pausing stamps the end time and counts the reading time. It then saves the table's
 * text and slider position into the context and shows pause data. Stopping hides the slider and
 * play button, moves to answering and shows the questions. Start, continue, confirm and generate
 * are ignored.
 */
package alredex.ui.speedtester.controller.state;

import alredex.ui.commons.model.TextModel;
import alredex.ui.speedtester.controller.SpeedTesterUiController;
import alredex.ui.speedtester.view.SpeedTesterPanel;
import alredex.ui.speedtester.view.SpeedTesterTable;

import java.util.Calendar;

public class ReadingState extends AbstractSpeedTesterState
    implements
      SpeedTestState {

  public ReadingState(SpeedTesterUiController controller,
      SpeedTestContext context) {
    super(controller, context);
  }

  @Override
  public void stopReading() {
    SpeedTesterPanel testerPanel = controller.getSpeedTesterPanel();
    testerPanel.getScreenSlider().setVisible(false);
    testerPanel.getPlayButton().setVisible(false);
    context.setActualState(context.getAnswerQuestionsState());
    // The end time is stamped right before the count, so the timed span ends at the stop.
    context.setEndTime(Calendar.getInstance().getTimeInMillis());
    context.countReadingTime();
    controller.showQuestionsAnswers();

  }

  @Override
  public void pauseReading() {
    controller.getSpeedTesterPanel().setPlayVisible();
    context.setActualState(context.getPauseReadState());
    context.setEndTime(Calendar.getInstance().getTimeInMillis());
    context.countReadingTime();
    // The text and slider value must be read from the table before revalidateTextModel puts the
    // pause data there. In the other order, the context would keep the pause data as the text. If
    // reading is on screen 4, the value 4 is saved and PauseReadState.startReading later restores
    // it.
    SpeedTesterTable speedTesterTable = controller.getSpeedTesterPanel()
        .getSpeedTesterTable();
    TextModel textModel = (TextModel) speedTesterTable.getModel();
    context.setData(textModel.getStringData());
    context.setScreenSliderValue(controller.getSpeedTesterPanel()
        .getScreenSlider().getValue());
    controller.revalidateTextModel(context.getPauseData());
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
    // do nothing
  }

}
