/*
 * Lists the kinds of upload record and maps each one to a FileType. THUMB and SOUND_COVER share
 * THUMBNAIL, and POST has no mapping.
 */
package co.v2.uploads.db.entities;

import androidx.annotation.Keep;

import co.v2.modules.FileType;

import kotlin.NoWhenBranchMatchedException;

@Keep
public enum FileUploadType {

  VIDEO,
  THUMB,
  SOUND_COVER,
  POST;

  public final FileType toFileType() {
    switch (this) {
      case VIDEO:
        return FileType.VIDEO;
      case THUMB:
      case SOUND_COVER:
        return FileType.THUMBNAIL;
      case POST:
        throw new IllegalArgumentException("Post is cannot be uploaded");
    }
    // Reached only if this switch has no case for a constant.
    throw new NoWhenBranchMatchedException();
  }
}
