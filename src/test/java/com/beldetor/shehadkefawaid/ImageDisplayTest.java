/*
 * Robolectric tests that launch ImageDisplay from the package's launch intent, turn pages by
 * tapping the left or right half of its window, and read the shown page from the resource id
 * behind rLayout's background. The ads stub logs under the tag "Ads", so the interstitial check
 * counts those log lines.
 */
package com.beldetor.shehadkefawaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ImageDisplayTest {
	ImageDisplay activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(ImageDisplay.class, RuntimeEnvironment.getApplication()
				.getPackageManager().getLaunchIntentForPackage("com.beldetor.shehadkefawaid")).setup().get();
	}

	int page() {
		return shadowOf(activity.rLayout.getBackground()).getCreatedFromResId();
	}

	void tap(float fraction) {
		// At 0.25 of the width the tap falls in the left half, and at 0.75 it falls in the right
		// half.
		float x = activity.getWindow().getDecorView().getWidth() * fraction;
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 200, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 200, 0));
	}

	@Test
	public void startsOnFirstPage() {
		assertEquals(R.drawable.pg1, page());
	}

	@Test
	public void halvesTurnPagesWithinBothEnds() {
		tap(0.25f);
		assertEquals(R.drawable.pg1, page());
		// From pg1, the fourth right tap reaches pg5 and the fifth stays on pg5, just as the first
		// left tap stayed on pg1.
		for (int expected : new int[] {R.drawable.pg2, R.drawable.pg3, R.drawable.pg4, R.drawable.pg5, R.drawable.pg5}) {
			tap(0.75f);
			assertEquals(expected, page());
		}
		tap(0.25f);
		assertEquals(R.drawable.pg4, page());
	}

	@Test
	public void interstitialShowsAgainAfterReload() {
		tap(0.75f);
		tap(0.75f);
		tap(0.25f);
		tap(0.75f);
		// Right, right, left, right ends on pg3. Two "Interstitial" lines mean show ran twice,
		// which the stub allows only when a new load follows each show.
		assertEquals(R.drawable.pg3, page());
		assertEquals(2, ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith("Interstitial")).count());
	}

	@Test
	public void backKeyCloses() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}
}
