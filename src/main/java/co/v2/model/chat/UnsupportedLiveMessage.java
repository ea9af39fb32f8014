package co.v2.model.chat;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class UnsupportedLiveMessage extends LiveMessage {

	/**
	 * Always built with Type.unknown; it has no fields of its own.
	 */
	public UnsupportedLiveMessage() {
		super(Type.unknown);
	}
}
