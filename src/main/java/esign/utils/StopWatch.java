/*
 * Measures milliseconds between successive lap calls. Each lap returns the time since creation or
 * the previous lap and restarts the mark. getElapsed repeats the last lap's value, or 0 before any
 * lap.
 */
package esign.utils;

import java.util.Date;

public class StopWatch {

	// ---instance members--- 
	
	private Date lastTime = new Date();
	
	private long elapsed;
	
	// ---ctor---
	
	private StopWatch() {
		
	}
	
	// ---static methods---
	
	public static StopWatch create() {
		return new StopWatch();
	}
	
	// ---public methods---

	public long lap() {
		elapsed = new Date().getTime() - lastTime.getTime();
		resetMark();
		return elapsed;
	}
	
	public long getElapsed() {
		return elapsed;
	}
	
	// ---private methods---
	
	private void resetMark() {
		lastTime = new Date();
	}
}
