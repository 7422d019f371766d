package alredex.ui.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import alredex.app.Labels;
import alredex.ui.speedtester.Configuration;
import alredex.ui.speedtester.model.QuestionsAnswersUiModel;

import java.lang.reflect.Field;
import java.util.Properties;

import org.junit.Test;

/**
 * A test file that cannot be read gives the default model. Good files are read in the job tests.
 */
public class XmlTestFileManagerTest {

	private static void assertDefaultModel(QuestionsAnswersUiModel model) {
		assertEquals(Labels.DEFAULT_TEST_TEXT.getLabel(), model.getText());
		assertEquals(0, model.getWordCount());
		assertEquals(1, model.getQuestionCount());
		assertFalse(model.getQuestionAnswersList().get(0).getAnswersList().get(0).isRightAnswer());
	}

	@Test
	public void aMissingOrBrokenFileGivesTheDefaultModel() throws Exception {
		Labels.setLang("YY");
		Configuration configuration = Configuration.getInstance();
		configuration.setTestFileCount("1");
		assertDefaultModel(new XmlTestFileManager().getRandomModelFromFile());
		// The settings file has no entry for a test language, so one is put in for this test.
		Field properties = Configuration.class.getDeclaredField("properties");
		properties.setAccessible(true);
		((Properties) properties.get(configuration)).setProperty("speedTester.testFilePath1_YY",
				"/broken.xml");
		assertDefaultModel(new XmlTestFileManager().getRandomModelFromFile());
	}

}
