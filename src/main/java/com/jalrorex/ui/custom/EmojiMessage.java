/*
 * A holder that pairs an array of emoji integers with a text message.
 */
package com.jalrorex.ui.custom;

public class EmojiMessage {

	public Integer[] emojis;
	public String text;

	public EmojiMessage(Integer[] emojis, String text) {
		this.emojis = emojis;
		this.text = text;
	}
}
