package alredex.ui.speedtester.controller.state;

import alredex.ui.commons.model.Presenter;
import alredex.ui.speedtester.controller.SpeedTesterUiController;

import java.util.Observable;
import java.util.Observer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Context of the speed test states. Every action is delegated
 * to the actual state.
 */
public class SpeedTestContext {
	
	/**
	 * Logger for this class SpeedTestContext
	 */
	private static final Log log = LogFactory.getLog(SpeedTestContext.class);

	/**
	 * Owner of the panels; startReading uses it to show the pause button, and each state receives
	 * it in the constructor.
	 */
	private SpeedTesterUiController controller;
	
	/**
	 * Times are in milliseconds, since countReadingTime logs them divided by 1000 as seconds. 0 is
	 * the value after a reset.
	 */
	private long startTime = 0;
	private long endTime = 0;
	private long readingTime = 0;
	
	/**
	 * Text of the test; getPauseData needs it to be set first, because a null value throws
	 * NullPointerException there.
	 */
	private String data;
	
	private int screenSliderValue;
	
	/**
	 * Each state is created once per context and handed out through the getters, so setActualState
	 * can switch between the same instances.
	 */
	private SpeedTestState generatingTextState;
	private SpeedTestState readyToReadState;
	private SpeedTestState readingState;
	private SpeedTestState pauseReadState;
	private SpeedTestState continueReadingState;
	private SpeedTestState answerQuestionsState;
	private SpeedTestState showingResultState;
	
	private SpeedTestState actualState;

	/**
	 * Constructor, starts in the generating text state
	 * @param controller
	 */
	public SpeedTestContext(SpeedTesterUiController controller) {
		this.controller = controller;
		// States receive this context before all state fields are assigned. While a state is being
		// constructed, the getters for states built after it still return null.
		generatingTextState = new GeneratingTextState(controller, this);
		readyToReadState = new ReadyToReadState(controller, this);
		readingState = new ReadingState(controller, this);
		pauseReadState = new PauseReadState(controller, this);
		continueReadingState = new ContinueReadingState(controller, this);
		answerQuestionsState = new AnswerQuestionsState(controller, this);
		showingResultState = new ShowingResultState(controller, this);
		// A new context always starts in the generating text state.
		actualState = generatingTextState;
	}
	
	/**
	 * Generate text of the test
	 */
	public void generateText() {
		actualState.generateText();
	}
	
	/**
	 * Start reading. 
	 * Show pause button on speed tester panel.
	 */
	public void startReading() {
		// The pause button is shown before delegating, whatever the current state then does with
		// startReading.
		controller.getSpeedTesterPanel().setPauseVisible();
		actualState.startReading();
	}
	
	/**
	 * Continue reading text after pause
	 */
	public void continueReading() {
		actualState.continueReading();
	}
	
	/**
	 * Stop reading text 
	 */
	public void stopReading() {
		actualState.stopReading();
	}
	
	/**
	 * Pause reading text
	 */
	public void pauseReading() {
		actualState.pauseReading();
	}

	/**
	 * Confirm user answers
	 */
	public void confirmAnswers() {
		actualState.confirmAnswers();
	}

	/**
	 * Confirm shown result
	 */
	public void confirmResult() {
		actualState.confirmResult();
	}
	
	/**
	 * Determine for this state next screen trigger
	 */
	public void nextScreen() {
		actualState.nextScreen();
	}

	/**
	 * Determine for this state previous screen trigger 
	 */
	public void prevScreen() {
		actualState.prevScreen();
	}

	/**
	 * Return actual state of SpeedTest
	 * @return the actualState
	 */
	public SpeedTestState getActualState() {
		return actualState;
	}

	/**
	 * @param actualState
	 */
	public void setActualState(SpeedTestState actualState) {
		log.debug("Actual state=" + actualState);
		this.actualState = actualState;
	}

	/**
	 * Return  generatingTextState state of SpeedTest
	 * @return the generatingTextState
	 */
	public SpeedTestState getGeneratingTextState() {
		return generatingTextState;
	}

	/**
	 * @param generatingTextState the generatingTextState to set
	 */
	public void setGeneratingTextState(SpeedTestState generatingTextState) {
		this.generatingTextState = generatingTextState;
	}

	/**
	 * Return  readyToRead state of SpeedTest
	 * @return the readyToReadState
	 */
	public SpeedTestState getReadyToReadState() {
		return readyToReadState;
	}

	/**
	 * @param readyToReadState the readyToReadState to set
	 */
	public void setReadyToReadState(SpeedTestState readyToReadState) {
		this.readyToReadState = readyToReadState;
	}

	/**
	 * Return pauseRead state of SpeedTest
	 * @return the pauseReadState
	 */
	public SpeedTestState getPauseReadState() {
		return pauseReadState;
	}


	/**
	 * @param pauseReadState the pauseReadState to set
	 */
	public void setPauseReadState(SpeedTestState pauseReadState) {
		this.pauseReadState = pauseReadState;
	}

	/**
	 * Return reading state of SpeedTest
	 * @return the readingState
	 */
	public SpeedTestState getReadingState() {
		return readingState;
	}

	/**
	 * @param readingState the readingState to set
	 */
	public void setReadingState(SpeedTestState readingState) {
		this.readingState = readingState;
	}

	/**
	 * @return the answerQuestionsState
	 */
	public SpeedTestState getAnswerQuestionsState() {
		return answerQuestionsState;
	}

	/**
	 * @param answerQuestionsState the answerQuestionsState to set
	 */
	public void setAnswerQuestionsState(SpeedTestState answerQuestionsState) {
		this.answerQuestionsState = answerQuestionsState;
	}

	/**
	 * Return showingResult state of SpeedTest
	 * @return the showingResultState
	 */
	public SpeedTestState getShowingResultState() {
		return showingResultState;
	}

	/**
	 * @param showingResultState the showingResultState to set
	 */
	public void setShowingResultState(SpeedTestState showingResultState) {
		this.showingResultState = showingResultState;
	}

	/**
	 * @return the startTime
	 */
	public long getStartTime() {
		return startTime;
	}

	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	/**
	 * @return the endTime
	 */
	public long getEndTime() {
		return endTime;
	}

	/**
	 * @param endTime the endTime to set
	 */
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	/**
	 * @return the readingTime
	 */
	public long getReadingTime() {
		return readingTime;
	}

	/**
	 * @param readingTime the readingTime to set
	 */
	public void setReadingTime(long readingTime) {
		this.readingTime = readingTime;
	}

	/**
	 * @return the data
	 */
	public String getData() {
		return data;
	}

	/**
	 * @param data the data to set
	 */
	public void setData(String data) {
		this.data = data;
	}

	/**
	 * Return at most the first 25 characters of the data followed by "..."
	 * @return shortened data
	 */
	public String getPauseData() {
		// Example: a 40 character text gives its first 25 characters plus "..." (28 in all). A 10
		// character text gives all 10 plus "...", and an empty text gives just "...".
		int length = data.length();
		if(length < 25) {
			return data.substring(0, length) + "...";
		} else {
			return data.substring(0, 25) + "...";
		}
	}
	
	/**
	 * @return the screenSliderValue
	 */
	public int getScreenSliderValue() {
		return screenSliderValue;
	}

	/**
	 * @param screenSliderValue the screenSliderValue to set
	 */
	public void setScreenSliderValue(int screenSliderValue) {
		this.screenSliderValue = screenSliderValue;
	}

	/**
	 * Add the time between start and end to the reading time and reset start and end
	 */
	public void countReadingTime() {
		// Both start and end must have been set for this interval. Example: start 1000 and end
		// 6000 add 5000 ms.
		long time = endTime - startTime;
		// Integer division truncates, so 5999 ms is logged as 5 seconds.
		log.info("Reading time = " + time / 1000 + " seconds");
		// Start and end go back to 0, so a second call without new times adds 0. Each pause and
		// resume interval is summed separately.
		startTime = 0;
		endTime = 0;
		readingTime += time;
		log.info("readingTime = " + readingTime / 1000 + " seconds");
	}
	
	/**
	 * Stops reading when the presenter reaches the end of text
	 */
	public class PresentingStateObserver implements Observer {

		/**
		 * arg must be a Presenter.PresentingState, otherwise the cast throws ClassCastException; a
		 * null arg passes the cast and is ignored. The stop goes through the current state.
		 */
		@Override
		public void update(Observable o, Object arg) {
			log.info("Update");
			Presenter.PresentingState presentingState = (Presenter.PresentingState) arg;
			if(presentingState == Presenter.PresentingState.END_OF_TEXT) {
				stopReading();
			}
		}
	}

	/**
	 * Reset start, end and reading time
	 */
	public void resetTime() {
		// Clears the accumulated total as well, unlike countReadingTime, which keeps it.
		startTime = 0;
		endTime = 0;
		readingTime = 0;
	}
	
	
}
