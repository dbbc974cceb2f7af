/*
 * Room access to the t_retry table through suspend calls: read all rows, insert one and get its
 * row id, update, delete by id, and purge rows whose expireTime is below a given time.
 */
package retry.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.welsalia.retry.db.entity.RetryEntity

@Dao
interface RetryDao {
    @Query("select * from t_retry")
    suspend fun getAll(): List<RetryEntity>

    @Insert
    suspend fun insert(entity: RetryEntity): Long

    @Query("delete from t_retry where id = :id")
    suspend fun delete(id: Long)

    @Query("delete from t_retry where expireTime < :currentTime")
    suspend fun deleteExpired(currentTime: Long)

    @Update
    suspend fun update(entity: RetryEntity)
}
