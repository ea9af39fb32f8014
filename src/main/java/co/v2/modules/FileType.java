/*
 * Upload file kinds, each with a file extension and MIME type; AVATAR and THUMBNAIL share the same
 * JPEG pair and differ only by constant.
 */
package co.v2.modules;

import androidx.annotation.Keep;

@Keep
public enum FileType {
	AVATAR	("jpg", "image/jpeg"),
	VIDEO	("mp4", "video/mp4"),
	THUMBNAIL("jpg", "image/jpeg");

	FileType(String ext, String mime) {
		this.ext	= ext;
		this.mime	= mime;
	}

	private final String ext;
	private final String mime;

	public final String getExt() {
		return ext;
	}

	public final String getMime() {
		return mime;
	}
}
