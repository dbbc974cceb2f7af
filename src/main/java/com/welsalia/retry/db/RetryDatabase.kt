package com.welsalia.retry.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.welsalia.retry.db.entity.RetryEntity
import retry.dao.RetryDao

/** The retry queue's database; the framework creates it at start and hands its DAO to RetryManager. */
@Database(entities = [RetryEntity::class], version = 1, exportSchema = false)
abstract class RetryDatabase : RoomDatabase() {
    /**
     * Room implements this. Changing RetryEntity needs a higher version and a migration.
     */
    abstract fun retryDao(): RetryDao
}
