/*
 * Declares one no-argument getResult method whose body does nothing.
 */
package utils;

public class RunnableView {
	public void getResult() {
	}
}
