/*
 * Saves and loads channel-query records in stream_channel_query, looked up by id. Each record's
 * filter, sort and channel id list are stored as text columns. Writes go through an insertion
 * adapter whose bind step serializes each field with FilterObjectConverter, QuerySortConverter and
 * ListConverter, and reads parse the same columns back with the matching converter methods. Both
 * insert and select run their work in a Callable that wraps it in a
 * beginTransaction/endTransaction pair, and that Callable is handed to g together with the
 * continuation.
 */
package io.getstream.chat.android.offline.repository.domain.queryChannels.internal;

import android.database.Cursor;
import android.os.CancellationSignal;

import f0.a0.a.f;
import f0.p.a;
import f0.y.g;
import f0.y.k;
import f0.y.p;
import f0.y.t;
import f0.y.z.b;

import io.getstream.chat.android.client.api.models.FilterObject;
import io.getstream.chat.android.client.api.models.querysort.QuerySorter;
import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.offline.repository.database.converter.internal.FilterObjectConverter;
import io.getstream.chat.android.offline.repository.database.converter.internal.ListConverter;
import io.getstream.chat.android.offline.repository.database.converter.internal.QuerySortConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import m0.r;
import m0.v.d;

public final class QueryChannelsDao_Impl extends QueryChannelsDao {
  private final p __db;

  /**
   * Built once in the constructor and reused by every insert.
   */
  private final k<QueryChannelsEntity> __insertionAdapterOfQueryChannelsEntity;

  private final FilterObjectConverter __filterObjectConverter = new FilterObjectConverter();

  private final QuerySortConverter __querySortConverter = new QuerySortConverter();

  private final ListConverter __listConverter = new ListConverter();

  public QueryChannelsDao_Impl(p __db) {
    this.__db = __db;
    this.__insertionAdapterOfQueryChannelsEntity = new k<QueryChannelsEntity>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, a row that conflicts on a uniqueness constraint is replaced
        // rather than rejected, so saving a query again under the same id overwrites it.
        return "INSERT OR REPLACE INTO `stream_channel_query` (`id`,`filter`,`querySort`,`cids`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(f stmt, QueryChannelsEntity value) {
        // Parameter indexes 1 to 4 follow the column order in createQuery, so reordering one
        // requires reordering the other.
        if (value.getId() == null) {
          stmt.x0(1);
        } else {
          stmt.u(1, value.getId());
        }
        final String _tmp;
        // The converter output may be null, and the null branch below handles it just as it does
        // for the id.
        _tmp = __filterObjectConverter.objectToString(value.getFilter());
        if (_tmp == null) {
          stmt.x0(2);
        } else {
          stmt.u(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __querySortConverter.objectToString(value.getQuerySort());
        if (_tmp_1 == null) {
          stmt.x0(3);
        } else {
          stmt.u(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __listConverter.stringListToString(value.getCids());
        if (_tmp_2 == null) {
          stmt.x0(4);
        } else {
          stmt.u(4, _tmp_2);
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final QueryChannelsEntity queryChannelsEntity, d<? super r> continuation) {
    return g.b(__db, true, new Callable<r>() {
      @Override
      public r call() throws Exception {
        // endTransaction sits in finally, so it runs even when insert throws.
        // setTransactionSuccessful is reached only when insert returns normally.
        __db.beginTransaction();
        try {
          __insertionAdapterOfQueryChannelsEntity.insert(queryChannelsEntity);
          __db.setTransactionSuccessful();
          return r.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object select(final String queryId, d<? super QueryChannelsEntity> continuation) {
    // A null queryId takes the separate bind call, and since a comparison with NULL is never true
    // in SQL, it finds no row.
    final t _statement = t.i("SELECT * FROM stream_channel_query WHERE stream_channel_query.id=?", 1);
    int _argIndex = 1;
    if (queryId == null) {
      _statement.x0(_argIndex);
    } else {
      _statement.u(_argIndex, queryId);
    }
    // A new signal is created for each call and passed along with the callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return g.a(__db, true, _cancellationSignal, new Callable<QueryChannelsEntity>() {
      @Override
      public QueryChannelsEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = b.b(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = a.h(_cursor, "id");
            final int _cursorIndexOfFilter = a.h(_cursor, "filter");
            final int _cursorIndexOfQuerySort = a.h(_cursor, "querySort");
            final int _cursorIndexOfCids = a.h(_cursor, "cids");
            final QueryChannelsEntity _result;
            // Only the first matching row is read. When no row matches, the result is null rather
            // than an exception.
            if(_cursor.moveToFirst()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final FilterObject _tmpFilter;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfFilter)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfFilter);
              }
              // The filter must convert to a non-null object; a null result throws
              // IllegalStateException and skips setTransactionSuccessful.
              _tmpFilter = __filterObjectConverter.stringToObject(_tmp);
              if (_tmpFilter == null) {
                throw new IllegalStateException("Expected non-null io.getstream.chat.android.client.api.models.FilterObject, but it was null.");
              }
              final QuerySorter<Channel> _tmpQuerySort;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfQuerySort)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfQuerySort);
              }
              // Unlike the filter and cids, a null sort is accepted and passed into the entity as
              // is.
              _tmpQuerySort = __querySortConverter.stringToObject(_tmp_1);
              final List<String> _tmpCids;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCids)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCids);
              }
              // The cids must convert to a non-null list, or the call throws just as it does for
              // the filter.
              _tmpCids = __listConverter.stringToStringList(_tmp_2);
              if (_tmpCids == null) {
                throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
              }
              _result = new QueryChannelsEntity(_tmpId,_tmpFilter,_tmpQuerySort,_tmpCids);
            } else {
              _result = null;
            }
            // The transaction is marked successful only after mapping has finished without
            // throwing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Because this statement runs only once, it is finished right after the cursor closes,
            // whereas the observed attachment query defers this call to finalize.
            _statement.p();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
