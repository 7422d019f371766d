/*
 * Starts timing on the text already in the table. startReading locks the font-size slider,
 * switches to ReadingState and stamps the start time. Screen navigation moves through the table's
 * TextModel. All other actions are ignored. Unlike GeneratingTextState.startReading, it does not
 * reload the text, move the slider or change any buttons.
 */
package alredex.ui.speedtester.controller.state;

import alredex.ui.commons.model.TextModel;
import alredex.ui.speedtester.controller.SpeedTesterUiController;
import alredex.ui.speedtester.view.SpeedTesterTable;

import java.util.Calendar;

public class ReadyToReadState extends AbstractSpeedTesterState
    implements
      SpeedTestState {

  public ReadyToReadState(SpeedTesterUiController controller,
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
    // The font size is locked while reading because a font change resets the table's row count
    // through fontSizeSliderStateChanged.
    controller.getSpeedTesterPanel().getFontSizeSlider().setEnabled(false);
    context.setActualState(context.getReadingState());
    // The start time is stamped after the state switch; the state classes stamp the end time when
    // reading stops or pauses.
    context.setStartTime(Calendar.getInstance().getTimeInMillis());
  }

  @Override
  public void continueReading() {
    // Do nothing
  }

  @Override
  public void nextScreen() {
    // The cast requires the table's model to be a TextModel.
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
