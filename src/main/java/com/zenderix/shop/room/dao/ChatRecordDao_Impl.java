/*
 * Stores and reads chat message rows in the ChatRecord table through Room, mapping each of the
 * fourteen columns to and from a ChatRecord object. Writes go through three statement objects
 * built once in the constructor (a full-row insert, a full-row update keyed by id, and a
 * single-column update of server_chat_url), and each write runs inside its own transaction. The
 * read methods each bind their parameters into a pooled query, walk the cursor into a new list,
 * and release the cursor and query in a finally block. Every method first asserts it is not inside
 * a suspending transaction, so all of them are blocking calls meant for a worker thread.
 */
package com.zenderix.shop.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenderix.shop.room.entity.ChatRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of ChatRecordDao; all state is the database handle and the reusable
 * statements below, so one instance can serve every call made against the same database.
 */
public final class ChatRecordDao_Impl implements ChatRecordDao {
  /**
   * Database handle shared by every method; transactions, statement compilation and query
   * execution all go through it.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert statement whose column list and placeholder order must stay in step with the
   * binding code in its bind method.
   */
  private final EntityInsertionAdapter<ChatRecord> __insertionAdapterOfChatRecord;

  /**
   * Reusable full-row update statement; it rewrites every column of the row whose id matches the
   * passed record.
   */
  private final EntityDeletionOrUpdateAdapter<ChatRecord> __updateAdapterOfChatRecord;

  /**
   * Reusable single-column update, acquired and released around each setServerUrl call rather than
   * recompiled each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetServerUrl;

  /**
   * Builds the three write statements once; their SQL text is supplied through createQuery and the
   * database handle is kept for every later call.
   */
  public ChatRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatRecord = new EntityInsertionAdapter<ChatRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a record whose id was never set is inserted
        // without storing 0 as its key and the table's key rule supplies one. OR ABORT makes a
        // constraint conflict, such as a duplicate id, throw instead of replacing the existing
        // row.
        return "INSERT OR ABORT INTO `ChatRecord`(`id`,`type`,`msg_type`,`msg_state`,`send_phone`,`receive_phone`,`chat_text`,`chat_url`,`local_chat_url`,`server_chat_url`,`money`,`money_is_receive`,`product_id`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRecord value) {
        // Placeholder positions follow the column list above: 1 id, 2 type, 3 msg_type, 4
        // msg_state, then 5 through 14 in the same order; adding or reordering a column means
        // changing both the SQL and every index here.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getMsgType());
        stmt.bindLong(4, value.getMsgState());
        // Each nullable string column is written as SQL NULL when the getter returns null, because
        // bindString does not accept a null value.
        if (value.getSendPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSendPhone());
        }
        if (value.getReceivePhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReceivePhone());
        }
        if (value.getChatText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChatText());
        }
        if (value.getChatUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChatUrl());
        }
        if (value.getLocalChatUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalChatUrl());
        }
        if (value.getServerChatUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServerChatUrl());
        }
        if (value.getMoney() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMoney());
        }
        // money_is_receive comes from an int getter, so it is always bound and never NULL, unlike
        // the string columns around it.
        stmt.bindLong(12, value.getMoneyIsReceive());
        if (value.getProductId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProductId());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreateTime());
        }
      }
    };
    this.__updateAdapterOfChatRecord = new EntityDeletionOrUpdateAdapter<ChatRecord>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten from the passed object, so a record whose other fields were
        // left empty or null will blank those columns in the stored row; the caller should pass a
        // fully loaded record, not just one with a new msg_state.
        return "UPDATE OR ABORT `ChatRecord` SET `id` = ?,`type` = ?,`msg_type` = ?,`msg_state` = ?,`send_phone` = ?,`receive_phone` = ?,`chat_text` = ?,`chat_url` = ?,`local_chat_url` = ?,`server_chat_url` = ?,`money` = ?,`money_is_receive` = ?,`product_id` = ?,`create_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRecord value) {
        // The id is bound both here for the SET clause and at position 15 for the WHERE clause;
        // both come from the same getter, so the row keeps its id and is found by it.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getMsgType());
        stmt.bindLong(4, value.getMsgState());
        if (value.getSendPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSendPhone());
        }
        if (value.getReceivePhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReceivePhone());
        }
        if (value.getChatText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChatText());
        }
        if (value.getChatUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChatUrl());
        }
        if (value.getLocalChatUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalChatUrl());
        }
        if (value.getServerChatUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServerChatUrl());
        }
        if (value.getMoney() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMoney());
        }
        stmt.bindLong(12, value.getMoneyIsReceive());
        if (value.getProductId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProductId());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreateTime());
        }
        // Fifteenth placeholder is the WHERE id; if no row has this id the update affects nothing
        // and raises no error.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfSetServerUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table and column names are case-insensitive, so chatrecord here names the same
        // ChatRecord table used by the insert and update adapters.
        final String _query = "UPDATE chatrecord SET server_chat_url= ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void addChatRecord(final ChatRecord chatRecord) {
    // Room's guard that this blocking call is not made from inside a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction: if insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the work back, so nothing partial is committed.
    __db.beginTransaction();
    try {
      // With OR ABORT, a conflicting id makes this throw; the exception passes through the finally
      // block to the caller after the transaction is ended.
      __insertionAdapterOfChatRecord.insert(chatRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setMsgState(final ChatRecord chatRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the record, runs the full-row update and returns the count of changed rows,
      // which is dropped here, so a missing row goes unnoticed by the caller.
      __updateAdapterOfChatRecord.handle(chatRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setServerUrl(final int id, final String url) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it must be given back with release, which
    // the finally block below does even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetServerUrl.acquire();
    int _argIndex = 1;
    // A null url is bound as NULL, clearing the stored server_chat_url rather than skipping the
    // update.
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex = 2;
    // The id is the second placeholder because the WHERE clause follows the SET clause in the SQL
    // text.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The number of rows changed is ignored; an id that matches no row leaves the table
      // unchanged without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, so it is not handed to
      // another caller while this update is still open.
      __preparedStmtOfSetServerUrl.release(_stmt);
    }
  }

  @Override
  public List<ChatRecord> getChatRecord(final String sendPhone, final String receivePhone) {
    // AND binds tighter than OR, so this reads as (send = a and receive = b) or (send = b and
    // receive = a): calling with ("111", "222") returns both the messages sent from 111 to 222 and
    // those sent from 222 to 111, oldest create_time first. A null argument is compared with =
    // NULL, which is never true, so its half of the condition matches no row.
    final String _sql = "select * from chatrecord where send_phone = ? and receive_phone = ? or send_phone = ? and receive_phone = ? order by create_time asc";
    // Pooled query sized for four arguments; it must be returned with release, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (sendPhone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sendPhone);
    }
    _argIndex = 2;
    if (receivePhone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, receivePhone);
    }
    // Positions 3 and 4 take the two phones in swapped order to fill the reverse-direction half of
    // the condition.
    _argIndex = 3;
    if (receivePhone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, receivePhone);
    }
    _argIndex = 4;
    if (sendPhone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sendPhone);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the read on the shared database; the cursor is closed in the finally block whether
    // mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, because select * does not
      // fix an order in code; a missing column throws here rather than reading a wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfSendPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "send_phone");
      final int _cursorIndexOfReceivePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_phone");
      final int _cursorIndexOfChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_text");
      final int _cursorIndexOfChatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_url");
      final int _cursorIndexOfLocalChatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_chat_url");
      final int _cursorIndexOfServerChatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_chat_url");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfMoneyIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "money_is_receive");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      // The list is sized from the row count up front; with no matching rows the loop never runs
      // and an empty list, not null, is returned.
      final List<ChatRecord> _result = new ArrayList<ChatRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatRecord _item;
        _item = new ChatRecord();
        // Each row becomes a fresh ChatRecord with all fourteen fields set, int columns through
        // getInt and text columns through getString.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _item.setMsgState(_cursor.getInt(_cursorIndexOfMsgState));
        _item.setSendPhone(_cursor.getString(_cursorIndexOfSendPhone));
        _item.setReceivePhone(_cursor.getString(_cursorIndexOfReceivePhone));
        _item.setChatText(_cursor.getString(_cursorIndexOfChatText));
        _item.setChatUrl(_cursor.getString(_cursorIndexOfChatUrl));
        _item.setLocalChatUrl(_cursor.getString(_cursorIndexOfLocalChatUrl));
        _item.setServerChatUrl(_cursor.getString(_cursorIndexOfServerChatUrl));
        _item.setMoney(_cursor.getString(_cursorIndexOfMoney));
        _item.setMoneyIsReceive(_cursor.getInt(_cursorIndexOfMoneyIsReceive));
        _item.setProductId(_cursor.getString(_cursorIndexOfProductId));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor is closed before the query is released, and both happen even if a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatRecord> getPlateOrBusBusProductChatRecord(final String shopServe) {
    // The parentheses keep the OR on the phone columns separate from the type test, so a row must
    // involve the given party on either side and also have type 2 or 3; without them, type would
    // only constrain the receive_phone branch.
    final String _sql = "select * from chatrecord where (send_phone = ? or receive_phone = ?) and (type = 2 or type = 3) order by create_time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (shopServe == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shopServe);
    }
    // The same value fills both placeholders, matching rows where the party is either sender or
    // receiver.
    _argIndex = 2;
    if (shopServe == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shopServe);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfSendPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "send_phone");
      final int _cursorIndexOfReceivePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_phone");
      final int _cursorIndexOfChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_text");
      final int _cursorIndexOfChatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_url");
      final int _cursorIndexOfLocalChatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_chat_url");
      final int _cursorIndexOfServerChatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_chat_url");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfMoneyIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "money_is_receive");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final List<ChatRecord> _result = new ArrayList<ChatRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatRecord _item;
        _item = new ChatRecord();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _item.setMsgState(_cursor.getInt(_cursorIndexOfMsgState));
        _item.setSendPhone(_cursor.getString(_cursorIndexOfSendPhone));
        _item.setReceivePhone(_cursor.getString(_cursorIndexOfReceivePhone));
        _item.setChatText(_cursor.getString(_cursorIndexOfChatText));
        _item.setChatUrl(_cursor.getString(_cursorIndexOfChatUrl));
        _item.setLocalChatUrl(_cursor.getString(_cursorIndexOfLocalChatUrl));
        _item.setServerChatUrl(_cursor.getString(_cursorIndexOfServerChatUrl));
        _item.setMoney(_cursor.getString(_cursorIndexOfMoney));
        _item.setMoneyIsReceive(_cursor.getInt(_cursorIndexOfMoneyIsReceive));
        _item.setProductId(_cursor.getString(_cursorIndexOfProductId));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatRecord> getPlateProductChatRecord(final String shopServe) {
    // Same shape as the previous query but keeps only type 2, so its result is the type 2 subset
    // of what getPlateOrBusBusProductChatRecord returns for the same argument.
    final String _sql = "select * from chatrecord where (send_phone = ? or receive_phone = ?) and type = 2 order by create_time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (shopServe == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shopServe);
    }
    _argIndex = 2;
    if (shopServe == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shopServe);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfSendPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "send_phone");
      final int _cursorIndexOfReceivePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_phone");
      final int _cursorIndexOfChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_text");
      final int _cursorIndexOfChatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_url");
      final int _cursorIndexOfLocalChatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_chat_url");
      final int _cursorIndexOfServerChatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_chat_url");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfMoneyIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "money_is_receive");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final List<ChatRecord> _result = new ArrayList<ChatRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatRecord _item;
        _item = new ChatRecord();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _item.setMsgState(_cursor.getInt(_cursorIndexOfMsgState));
        _item.setSendPhone(_cursor.getString(_cursorIndexOfSendPhone));
        _item.setReceivePhone(_cursor.getString(_cursorIndexOfReceivePhone));
        _item.setChatText(_cursor.getString(_cursorIndexOfChatText));
        _item.setChatUrl(_cursor.getString(_cursorIndexOfChatUrl));
        _item.setLocalChatUrl(_cursor.getString(_cursorIndexOfLocalChatUrl));
        _item.setServerChatUrl(_cursor.getString(_cursorIndexOfServerChatUrl));
        _item.setMoney(_cursor.getString(_cursorIndexOfMoney));
        _item.setMoneyIsReceive(_cursor.getInt(_cursorIndexOfMoneyIsReceive));
        _item.setProductId(_cursor.getString(_cursorIndexOfProductId));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatRecord> getBusProductChatRecord(final String shopServe) {
    // Keeps only type 3 rows; together with getPlateProductChatRecord it splits the combined type
    // 2 or 3 result by type.
    final String _sql = "select * from chatrecord where (send_phone = ? or receive_phone = ?) and type = 3 order by create_time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (shopServe == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shopServe);
    }
    _argIndex = 2;
    if (shopServe == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shopServe);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfSendPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "send_phone");
      final int _cursorIndexOfReceivePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_phone");
      final int _cursorIndexOfChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_text");
      final int _cursorIndexOfChatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_url");
      final int _cursorIndexOfLocalChatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_chat_url");
      final int _cursorIndexOfServerChatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_chat_url");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfMoneyIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "money_is_receive");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final List<ChatRecord> _result = new ArrayList<ChatRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatRecord _item;
        _item = new ChatRecord();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _item.setMsgState(_cursor.getInt(_cursorIndexOfMsgState));
        _item.setSendPhone(_cursor.getString(_cursorIndexOfSendPhone));
        _item.setReceivePhone(_cursor.getString(_cursorIndexOfReceivePhone));
        _item.setChatText(_cursor.getString(_cursorIndexOfChatText));
        _item.setChatUrl(_cursor.getString(_cursorIndexOfChatUrl));
        _item.setLocalChatUrl(_cursor.getString(_cursorIndexOfLocalChatUrl));
        _item.setServerChatUrl(_cursor.getString(_cursorIndexOfServerChatUrl));
        _item.setMoney(_cursor.getString(_cursorIndexOfMoney));
        _item.setMoneyIsReceive(_cursor.getInt(_cursorIndexOfMoneyIsReceive));
        _item.setProductId(_cursor.getString(_cursorIndexOfProductId));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatRecord> getUnreadMsg(final String shopServe) {
    // Only rows received by the given party with msg_state 1 are returned, never ones it sent;
    // there is no ORDER BY, so callers must not rely on the row order.
    final String _sql = "select * from chatrecord where receive_phone = ? and msg_state = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shopServe == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shopServe);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfSendPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "send_phone");
      final int _cursorIndexOfReceivePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_phone");
      final int _cursorIndexOfChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_text");
      final int _cursorIndexOfChatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_url");
      final int _cursorIndexOfLocalChatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_chat_url");
      final int _cursorIndexOfServerChatUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "server_chat_url");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfMoneyIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "money_is_receive");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final List<ChatRecord> _result = new ArrayList<ChatRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatRecord _item;
        _item = new ChatRecord();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _item.setMsgState(_cursor.getInt(_cursorIndexOfMsgState));
        _item.setSendPhone(_cursor.getString(_cursorIndexOfSendPhone));
        _item.setReceivePhone(_cursor.getString(_cursorIndexOfReceivePhone));
        _item.setChatText(_cursor.getString(_cursorIndexOfChatText));
        _item.setChatUrl(_cursor.getString(_cursorIndexOfChatUrl));
        _item.setLocalChatUrl(_cursor.getString(_cursorIndexOfLocalChatUrl));
        _item.setServerChatUrl(_cursor.getString(_cursorIndexOfServerChatUrl));
        _item.setMoney(_cursor.getString(_cursorIndexOfMoney));
        _item.setMoneyIsReceive(_cursor.getInt(_cursorIndexOfMoneyIsReceive));
        _item.setProductId(_cursor.getString(_cursorIndexOfProductId));
        _item.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      // An empty list means no row matched; the returned objects are detached copies and changing
      // them does not touch the table until passed to a write method such as setMsgState.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
