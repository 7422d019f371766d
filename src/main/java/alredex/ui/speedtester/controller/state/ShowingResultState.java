/*
 * Handles the state in which the results are shown. Only confirmResult acts: it resets the view
 * and data for another test and hands control back to GeneratingTextState.
 */
package alredex.ui.speedtester.controller.state;

import alredex.ui.speedtester.controller.SpeedTesterUiController;
import alredex.ui.speedtester.model.QuestionsAnswersUiModel;
import alredex.ui.speedtester.view.SpeedTesterPanel;

public class ShowingResultState extends AbstractSpeedTesterState
    implements
      SpeedTestState {

  public ShowingResultState(SpeedTesterUiController controller,
      SpeedTestContext context) {
    super(controller, context);
  }

  @Override
  public void stopReading() {
    //Do Nothing
  }

  @Override
  public void pauseReading() {
    // Do nothing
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
    SpeedTesterPanel testerPanel = controller.getSpeedTesterPanel();
    // Restores the reading controls that the stop and show-result steps hid, and enables the
    // font-size slider again.
    testerPanel.getConfirmResultButton().setVisible(false);
    testerPanel.getScreenSlider().setVisible(true);
    testerPanel.getFontSizeSlider().setEnabled(true);
    testerPanel.getPlayButton().setVisible(true);
    testerPanel.getGenerateTextButton().setVisible(true);
    QuestionsAnswersUiModel questionsAnswersUiModel = controller
        .getQuestionsAnswersUiModel();
    // Clears the user's answers, sets the slider to the first screen and resets the time. The
    // context's text is left as it is, so starting again without generating reloads that same
    // text.
    questionsAnswersUiModel.resetUserAnswers();
    context.setScreenSliderValue(1);
    controller.revalidateTextModel(context.getPauseData());
    context.resetTime();
    // The table's scroll pane is brought back in front of the result panel before the state
    // switches.
    testerPanel.getLayeredPaneCenter().moveToFront(
        testerPanel.getTableScrollPane());
    context.setActualState(context.getGeneratingTextState());
  }

  @Override
  public void generateText() {
    // Do nothing
  }

}
