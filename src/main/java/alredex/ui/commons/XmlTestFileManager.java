package alredex.ui.commons;

import alredex.ui.speedtester.Configuration;
import alredex.ui.speedtester.model.Answer;
import alredex.ui.speedtester.model.QuestionAnswers;
import alredex.ui.speedtester.model.QuestionsAnswersUiModel;
import alredex.ui.speedtester.model.QuestionsAnswersUiModelImpl;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads the speed tests from the XML test files named in the configuration. A file looks like
 * <code>&lt;test&gt;&lt;text&gt;...&lt;/text&gt;&lt;question text="..."&gt;&lt;answer
 * right="true"&gt;...&lt;/answer&gt;&lt;/question&gt;&lt;/test&gt;</code>.
 */
public class XmlTestFileManager {

	/**
	 * The Log instance for this class XmlTestFileManager
	 */
	private static final Log log = LogFactory.getLog(XmlTestFileManager.class);

	private final Random random = new Random();

	/**
	 * Load a test file picked at random among the configured files of the current language
	 * 
	 * @return the model of the test, or the default model when the file cannot be read
	 */
	public QuestionsAnswersUiModel getRandomModelFromFile() {
		Configuration configuration = Configuration.getInstance();
		int numOfFile = random.nextInt(configuration.getTestFileCount()) + 1;
		return getModelFromFile(configuration.getTestFilePath(numOfFile));
	}

	/**
	 * Load the test file from the classpath
	 * 
	 * @param testFilePath
	 *            the resource path of the test file
	 * @return the model of the test, or the default model when the file cannot be read
	 */
	private QuestionsAnswersUiModel getModelFromFile(String testFilePath) {
		QuestionsAnswersUiModelImpl model = new QuestionsAnswersUiModelImpl();
		try (InputStream in = testFilePath == null ? null
				: XmlTestFileManager.class.getResourceAsStream(testFilePath)) {
			if (in == null) {
				throw new FileNotFoundException("Test file not found: " + testFilePath);
			}
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
			String text = document.getElementsByTagName("text").item(0).getTextContent().trim();
			model.setText(text);
			model.setWordCount(text.isEmpty() ? 0 : text.split("\\s+").length);
			NodeList questions = document.getElementsByTagName("question");
			for (int i = 0; i < questions.getLength(); i++) {
				Element question = (Element) questions.item(i);
				QuestionAnswers questionAnswers = new QuestionAnswers(question.getAttribute("text"));
				NodeList answers = question.getElementsByTagName("answer");
				for (int j = 0; j < answers.getLength(); j++) {
					Element answer = (Element) answers.item(j);
					questionAnswers.addAnswer(new Answer(answer.getTextContent().trim(),
							Boolean.parseBoolean(answer.getAttribute("right"))));
				}
				model.addQuestionAnswers(questionAnswers);
			}
		} catch (IOException | ParserConfigurationException | SAXException e) {
			log.error("The test file " + testFilePath + " cannot be read", e);
			model.initDefaultData();
		}
		return model;
	}

}
