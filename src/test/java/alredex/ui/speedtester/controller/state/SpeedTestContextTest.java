/*
 * Checks two values kept by the speed-test context: the short text shown during a pause, and the
 * total reading time built from start and end times.
 */
package alredex.ui.speedtester.controller.state;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The pause text and the reading time kept by the context.
 */
public class SpeedTestContextTest {

	@Test
	public void pauseDataOfATextShorterThan25CharactersIsAllOfItAndDots() {
		SpeedTestContext context = new SpeedTestContext(null);
		context.setData("short");
		assertEquals("short...", context.getPauseData());
	}

	@Test
	public void readingTimeAddsUpEachSpanOnceUntilReset() {
		SpeedTestContext context = new SpeedTestContext(null);
		context.setStartTime(1000);
		context.setEndTime(6000);
		context.countReadingTime();
		context.setStartTime(10000);
		context.setEndTime(12500);
		context.countReadingTime();
		// The second call adds nothing, so the total is 5000 plus 2500, which is 7500.
		context.countReadingTime();
		assertEquals(7500, context.getReadingTime());
		context.resetTime();
		assertEquals(0, context.getReadingTime());
	}

}
