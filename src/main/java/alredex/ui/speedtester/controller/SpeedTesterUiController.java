/*
 * Declares what the speed-tester panel and the state classes call on the controller: reading
 * actions, screen navigation, handlers for table and slider events, text reloading and layout
 * helpers, and the questions-and-results steps. Getters for the panel, the context and the
 * questions model let state objects reach these shared objects through the controller.
 */
package alredex.ui.speedtester.controller;

import alredex.ui.speedtester.controller.state.SpeedTestContext;
import alredex.ui.speedtester.model.QuestionsAnswersUiModel;
import alredex.ui.speedtester.view.SpeedTesterPanel;

import javax.swing.JSlider;
import javax.swing.event.TableModelEvent;

public interface SpeedTesterUiController {

  QuestionsAnswersUiModel getQuestionsAnswersUiModel();

  void setQuestionsAnswersUiModel(QuestionsAnswersUiModel model);

  SpeedTestContext getSpeedTestContext();

  void startReadingText();

  void stopReadingText();

  void pauseReadingText();

  void continueReadingText();

  void prevScreenAction();

  void nextScreenAction();

  void tableChanged(TableModelEvent tableEvent);

  void screenSliderStateChanged(JSlider jslScreenSlider);

  void fontSizeSliderStateChanged(JSlider jslFontSizeSlider);

  void revalidateTextModel(String string);

  void centerTextInScroll();

  void setCurrentValueOn(JSlider jslScreenSlider);

  SpeedTesterPanel getSpeedTesterPanel();

  void createAndShowApp();

  void showQuestionsAnswers();

  void confirmAnswers();

  void confirmResult();

  void showResult();

  void generateText();

}
