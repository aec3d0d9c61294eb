/*
 * Holds one piece of text in a public, mutable field.
 */
package com.jalrorex.text;

public class TextMessage {

	public String text;

	public TextMessage(String text) {
		this.text = text;
	}
}
