/*
 * Builds one question panel per question in a QuestionsAnswersUiModel, each laid out vertically
 * with one horizontal row per answer. setQuestionsAnswersUiModel must be called before
 * questionsAnswersChanged. That method clears all child components and rebuilds them from the
 * model's current list. Font size is read at build time, so setFontSize takes effect only on the
 * next rebuild.
 */
package alredex.ui.speedtester.view;

import alredex.ui.commons.view.AnswerPanel;
import alredex.ui.commons.view.QuestionAnswersPanel;
import alredex.ui.speedtester.model.Answer;
import alredex.ui.speedtester.model.QuestionAnswers;
import alredex.ui.speedtester.model.QuestionsAnswersUiModel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Panel contains content of speed tester tests.
 */
public class QuestionsAnswersPanel extends JPanel {

	public static final int DEFAULT_FONT_SIZE_12 = 12;
	/**
	 * The Log instance for this class QuestionsAnswersPanel
	 */
	private static final Log log = LogFactory.getLog(QuestionsAnswersPanel.class);
	
	private QuestionsAnswersUiModel questionsAnswersUiModel;
	
	private int fontSize = DEFAULT_FONT_SIZE_12;
	
	public static final int DB_5 = 5;

	private List<QuestionAnswersPanel> questionAnswersPanelList;
	
	/**
	 * 
	 * @param questionsAnswersUiModel
	 */
	public void setQuestionsAnswersUiModel(QuestionsAnswersUiModel questionsAnswersUiModel) {
		this.questionsAnswersUiModel = questionsAnswersUiModel;
		questionAnswersPanelList = new ArrayList<QuestionAnswersPanel>();
	}
	
	/**
	 * 
	 * @return the fontSize
	 */
	public int getFontSize() {
		return fontSize;
	}
	
	/**
	 * 
	 * @param fontSize
	 */
	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	/**
	 * Rebuild the panel from the questions and answers model
	 */
	public void questionsAnswersChanged() {
		// Rebuilding without a model fails here with an explicit message rather than later inside
		// layoutComponents.
		if (questionsAnswersUiModel == null) {
			throw new NullPointerException("QuestionsAnswersModel cannot be null");
		}
		// Removing all children first keeps the old question panels from piling up beside the new
		// ones on every rebuild.
		removeAll();
		layoutComponents();
	}
	
	private void layoutComponents() {
		// Question panels are added in the model's list order.
		for ( QuestionAnswers questionAnswers : questionsAnswersUiModel.getQuestionAnswersList() ) {
			addQuestionPanel(questionAnswers);
		}
	}
	

	/**
	 * Log all questions and answers
	 */
	private void presentAnswers() {
		// Logs the question count, then each question's text and, for each answer, its text, right
		// flag and user check.
		log.info(questionsAnswersUiModel.getQuestionCount());
		for ( QuestionAnswers qAnswers : questionsAnswersUiModel.getQuestionAnswersList() ) {
			log.info(qAnswers.getQuestion());
			for ( Answer answer : qAnswers.getAnswersList() ) {
				log.info("-------------------------------------");
				log.info("Answer = " + answer.getAnswer());
				log.info("Right answer = " + answer.isRightAnswer());
				log.info("User answer = " + answer.isUserCheckAnswer());
			}
		}
	}

	/**
	 * Add question panel.
	 * 
	 * @param questionAnswers
	 */
	private void addQuestionPanel(QuestionAnswers questionAnswers) {
		
		QuestionAnswersPanel questionAnswersPanel = new QuestionAnswersPanel();
		
		BoxLayout boxLayout = new BoxLayout(questionAnswersPanel, BoxLayout.Y_AXIS);
		questionAnswersPanel.setLayout(boxLayout);
		// The current fontSize is copied into each new panel, so a later setFontSize call only
		// affects panels built after it.
		questionAnswersPanel.setFontSize(fontSize);
		questionAnswersPanel.addQuestion(questionAnswers.getQuestion());
		
		AnswerPanel answerPanel = null;
		// A fresh ButtonGroup for each question makes that question's answer radio buttons
		// mutually exclusive. The user can then select at most one answer per question, while
		// choices in different questions stay independent.
		ButtonGroup group = new ButtonGroup();
		for(Answer answer : questionAnswers.getAnswersList()) {
			answerPanel = new AnswerPanel(answer);
			answerPanel.setFontSize(fontSize);

			BoxLayout answerBoxLayout = new BoxLayout(answerPanel, BoxLayout.X_AXIS);
			answerPanel.setLayout(answerBoxLayout);
			// A 5-pixel empty border on every side spaces the answer rows apart.
			answerPanel.setBorder(BorderFactory.createEmptyBorder(DB_5, DB_5, DB_5, DB_5));
			answerPanel.addAnswer(answer.getAnswer(), answer.isRightAnswer());
			group.add(answerPanel.getAnswerRadioButton());

			questionAnswersPanel.addAnswer(answerPanel);

		}
		
		add(questionAnswersPanel);
	}

}
