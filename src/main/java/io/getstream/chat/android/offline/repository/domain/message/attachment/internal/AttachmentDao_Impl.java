/*
 * Reads the attachment rows for one message id from attachment_inner_entity and returns them as an
 * observable result that a callable recomputes. observeAttachmentsForMessage binds the id into a
 * statement once. Each run of the callable then opens a cursor, maps every row to an
 * AttachmentEntity and closes the cursor. The statement is kept until the callable is finalized.
 * The extraData column is parsed through ExtraDataConverter, and the statusCode and errorMessage
 * columns are folded into one optional UploadStateEntity.
 */
package io.getstream.chat.android.offline.repository.domain.message.attachment.internal;

import android.database.Cursor;

import f0.p.a;
import f0.y.c;
import f0.y.p;
import f0.y.t;
import f0.y.z.b;

import io.getstream.chat.android.offline.repository.database.converter.internal.ExtraDataConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import m0.y.c.l;

import n0.a.s2.e;
import n0.a.s2.r0_2;

/**
 * Implements AttachmentDao with a single query method that builds its statement and its callable
 * on each call.
 */
public final class AttachmentDao_Impl implements AttachmentDao {
  /**
   * Database handle that the cursor query and the returned observable are both built on.
   */
  private final p __db;

  /**
   * One converter per DAO instance, reused for the extraData column of every row in every run.
   */
  private final ExtraDataConverter __extraDataConverter = new ExtraDataConverter();

  public AttachmentDao_Impl(p __db) {
    this.__db = __db;
  }

  /**
   * Returns an empty list because the only converter this class uses is created as a field instead
   * of being supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public e<List<AttachmentEntity>> observeAttachmentsForMessage(String messageId) {
    // The argument count of 1 must match the number of ? placeholders in the SQL text.
    final t _statement = t.i("SELECT * FROM attachment_inner_entity WHERE messageId == ?", 1);
    int _argIndex = 1;
    // A null id takes a separate call instead of the string bind. Because the SQL compares with
    // ==, and any comparison with NULL yields NULL, a null messageId matches no rows.
    if (messageId == null) {
      _statement.x0(_argIndex);
    } else {
      _statement.u(_argIndex, messageId);
    }
    // Only attachment_inner_entity is listed, matching the single table in the FROM clause; this
    // array is passed along with the callable.
    final String[] _tableNames = new String[]{"attachment_inner_entity"};
    final Callable<List<AttachmentEntity>> _callable = new Callable<List<AttachmentEntity>>() {
      @Override
      public List<AttachmentEntity> call() throws Exception {
        // The cursor is opened anew on every call of the callable, so each result reflects the
        // rows present at that moment.
        final Cursor _cursor = b.b(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, so the mapping does not depend on
          // the column order that SELECT * returns.
          final int _cursorIndexOfId = a.h(_cursor, "id");
          final int _cursorIndexOfMessageId = a.h(_cursor, "messageId");
          final int _cursorIndexOfAuthorName = a.h(_cursor, "authorName");
          final int _cursorIndexOfTitleLink = a.h(_cursor, "titleLink");
          final int _cursorIndexOfAuthorLink = a.h(_cursor, "authorLink");
          final int _cursorIndexOfThumbUrl = a.h(_cursor, "thumbUrl");
          final int _cursorIndexOfImageUrl = a.h(_cursor, "imageUrl");
          final int _cursorIndexOfAssetUrl = a.h(_cursor, "assetUrl");
          final int _cursorIndexOfOgUrl = a.h(_cursor, "ogUrl");
          final int _cursorIndexOfMimeType = a.h(_cursor, "mimeType");
          final int _cursorIndexOfFileSize = a.h(_cursor, "fileSize");
          final int _cursorIndexOfTitle = a.h(_cursor, "title");
          final int _cursorIndexOfText = a.h(_cursor, "text");
          final int _cursorIndexOfType = a.h(_cursor, "type");
          final int _cursorIndexOfImage = a.h(_cursor, "image");
          final int _cursorIndexOfUrl = a.h(_cursor, "url");
          final int _cursorIndexOfName = a.h(_cursor, "name");
          final int _cursorIndexOfFallback = a.h(_cursor, "fallback");
          final int _cursorIndexOfUploadFilePath = a.h(_cursor, "uploadFilePath");
          final int _cursorIndexOfExtraData = a.h(_cursor, "extraData");
          final int _cursorIndexOfStatusCode = a.h(_cursor, "statusCode");
          final int _cursorIndexOfErrorMessage = a.h(_cursor, "errorMessage");
          // The list is sized from the row count. When there are no rows the result is an empty
          // list, never null.
          final List<AttachmentEntity> _result = new ArrayList<AttachmentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final String _tmpAuthorName;
            if (_cursor.isNull(_cursorIndexOfAuthorName)) {
              _tmpAuthorName = null;
            } else {
              _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            }
            final String _tmpTitleLink;
            if (_cursor.isNull(_cursorIndexOfTitleLink)) {
              _tmpTitleLink = null;
            } else {
              _tmpTitleLink = _cursor.getString(_cursorIndexOfTitleLink);
            }
            final String _tmpAuthorLink;
            if (_cursor.isNull(_cursorIndexOfAuthorLink)) {
              _tmpAuthorLink = null;
            } else {
              _tmpAuthorLink = _cursor.getString(_cursorIndexOfAuthorLink);
            }
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpAssetUrl;
            if (_cursor.isNull(_cursorIndexOfAssetUrl)) {
              _tmpAssetUrl = null;
            } else {
              _tmpAssetUrl = _cursor.getString(_cursorIndexOfAssetUrl);
            }
            final String _tmpOgUrl;
            if (_cursor.isNull(_cursorIndexOfOgUrl)) {
              _tmpOgUrl = null;
            } else {
              _tmpOgUrl = _cursor.getString(_cursorIndexOfOgUrl);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            // fileSize is read straight as an int with no isNull check, unlike the string columns
            // around it.
            final int _tmpFileSize;
            _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFallback;
            if (_cursor.isNull(_cursorIndexOfFallback)) {
              _tmpFallback = null;
            } else {
              _tmpFallback = _cursor.getString(_cursorIndexOfFallback);
            }
            final String _tmpUploadFilePath;
            if (_cursor.isNull(_cursorIndexOfUploadFilePath)) {
              _tmpUploadFilePath = null;
            } else {
              _tmpUploadFilePath = _cursor.getString(_cursorIndexOfUploadFilePath);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExtraData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExtraData);
            }
            // The converter must return a non-null map. A single row whose extraData converts to
            // null throws and aborts the whole run, and the finally block still closes the cursor.
            final Map<String, Object> _tmpExtraData = __extraDataConverter.stringToMap(_tmp);
            if (_tmpExtraData == null) {
              throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
            }
            final UploadStateEntity _tmpUploadState;
            // The upload state is null only when both columns are NULL. For example, statusCode 1
            // with a NULL errorMessage gives UploadStateEntity(1, null), while both NULL gives
            // null.
            if (_cursor.isNull(_cursorIndexOfStatusCode) && _cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpUploadState = null;
            } else {
              final int _tmpStatusCode;
              _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatusCode);
              final String _tmpErrorMessage;
              if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                _tmpErrorMessage = null;
              } else {
                _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
              }
              _tmpUploadState = new UploadStateEntity(_tmpStatusCode, _tmpErrorMessage);
            }
            // The argument order follows the AttachmentEntity constructor, not the column order:
            // the upload state comes before extraData.
            _result.add(new AttachmentEntity(_tmpId,_tmpMessageId,_tmpAuthorName,_tmpTitleLink,_tmpAuthorLink,_tmpThumbUrl,_tmpImageUrl,_tmpAssetUrl,_tmpOgUrl,_tmpMimeType,_tmpFileSize,_tmpTitle,_tmpText,_tmpType,_tmpImage,_tmpUrl,_tmpName,_tmpFallback,_tmpUploadFilePath,_tmpUploadState,_tmpExtraData));
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when mapping a row throws, such as on the
          // extraData null check.
          _cursor.close();
        }
      }

      // Returns the pooled statement once the callable is no longer referenced.
      @Override
      public void finalize() {
        _statement.p();
      }
    };
    l.e(__db, "db");
    l.e(_tableNames, "tableNames");
    l.e(_callable, "callable");
    // Flow that re-runs the query whenever the observed tables change.
    return new r0_2<>(new c(false, __db, _tableNames, _callable, null));
  }
}
