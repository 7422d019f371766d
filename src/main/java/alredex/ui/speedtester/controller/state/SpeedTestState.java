/*
 * Declares the events a speed test state must handle; SpeedTestContext forwards each of its
 * matching calls to the current state object.
 */
package alredex.ui.speedtester.controller.state;

/**
 * Controlling states of application in SpeedTester
 *
 */
public interface SpeedTestState {

	public void generateText();

	public void startReading();

	public void continueReading();

	public void stopReading();

	public void pauseReading();

	public void nextScreen();

	public void prevScreen();

	public void confirmAnswers();

	public void confirmResult();

}
