/*
 * Handles the state in which the questions are shown after reading stops. Only confirmAnswers does
 * anything; every other action is ignored.
 */
package alredex.ui.speedtester.controller.state;

import alredex.ui.speedtester.controller.SpeedTesterUiController;
import alredex.ui.speedtester.model.QuestionsAnswersUiModel;

public class AnswerQuestionsState extends AbstractSpeedTesterState
    implements
      SpeedTestState {

  public AnswerQuestionsState(SpeedTesterUiController controller,
      SpeedTestContext context) {
    super(controller, context);
  }

  @Override
  public void stopReading() {
    //Do nothing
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
    // The state switches first. The reading time is stored in whole seconds: the cast applies
    // before the division, and the result is truncated, so 65400 ms gives 65 s. The result panel
    // is refreshed before showResult brings it to the front, so it shows the new time.
    context.setActualState(context.getShowingResultState());
    QuestionsAnswersUiModel qaUiModel = controller
        .getQuestionsAnswersUiModel();
    int readingTimeInSec = (int) context.getReadingTime() / 1000;
    qaUiModel.setUserReadingTime(readingTimeInSec);
    controller.getSpeedTesterPanel().getResultPanel().resultPanelChanged();
    controller.showResult();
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
