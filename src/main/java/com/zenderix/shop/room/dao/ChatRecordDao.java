/*
 * Declares Room access to the chatrecord table: an insert, a whole-row update, a one-column update
 * by id, and lists filtered by phone, type or msg_state. Every list query except getUnreadMsg
 * sorts by create_time ascending, and since that column is TEXT the sort follows string order.
 */
package com.zenderix.shop.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.zenderix.shop.room.entity.ChatRecord;

import java.util.List;

/**
 * Local chat records. ChatRecordDao_Impl is the implementation that Room generates from this.
 */
@Dao
public interface ChatRecordDao {

    @Insert
    void addChatRecord(ChatRecord chatRecord);

    @Update
    void setMsgState(ChatRecord chatRecord);

    @Query("UPDATE chatrecord SET server_chat_url= :url WHERE id = :id")
    void setServerUrl(int id, String url);

    /**
     * SQL AND binds tighter than OR, so this returns the messages in both directions between the
     * two phones.
     */
    @Query("select * from chatrecord where send_phone = :sendPhone and receive_phone = :receivePhone or send_phone = :receivePhone and receive_phone = :sendPhone order by create_time asc")
    List<ChatRecord> getChatRecord(String sendPhone, String receivePhone);

    @Query("select * from chatrecord where (send_phone = :shopServe or receive_phone = :shopServe) and (type = 2 or type = 3) order by create_time asc")
    List<ChatRecord> getPlateOrBusBusProductChatRecord(String shopServe);

    @Query("select * from chatrecord where (send_phone = :shopServe or receive_phone = :shopServe) and type = 2 order by create_time asc")
    List<ChatRecord> getPlateProductChatRecord(String shopServe);

    @Query("select * from chatrecord where (send_phone = :shopServe or receive_phone = :shopServe) and type = 3 order by create_time asc")
    List<ChatRecord> getBusProductChatRecord(String shopServe);

    @Query("select * from chatrecord where receive_phone = :shopServe and msg_state = 1")
    List<ChatRecord> getUnreadMsg(String shopServe);
}
