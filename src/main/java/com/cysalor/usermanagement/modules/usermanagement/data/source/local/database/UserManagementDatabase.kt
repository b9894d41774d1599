/*
 * Room database holding the user table at schema version 2, opened as one process-wide instance.
 * getInstance builds the database lazily under a lock on the companion. On every call it also
 * parses the stored user JSON from SharedPreferences into userEntity. Opening a version 1 file
 * runs MIGRATION_1_2, and any other version gap drops and recreates the tables.
 */
package com.cysalor.usermanagement.modules.usermanagement.data.source.local.database

import android.content.Context
import android.content.SharedPreferences

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.google.gson.Gson
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserCache
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity

@Database(entities = [UserDTO::class], version = 2, exportSchema = false)
@TypeConverters(Converters::class)
abstract class UserManagementDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao

    companion object {
        private const val DATABASE_NAME = "user_management_multiple_users_db"

        /**
         * Volatile lets the unlocked first read see an instance that another thread has published.
         */
        @Volatile
        private var instance: UserManagementDatabase?=  null
        private var userEntity: UserEntity? = null

        fun getInstance(context: Context, sharedPreferences: SharedPreferences): UserManagementDatabase {
            // Runs before the null check, so each call re-reads the preference. If the key is
            // absent, userEntity becomes null.
            userEntity = Gson().fromJson(sharedPreferences.getString(UserCache.PRF_KEY_STUDENT, null), UserEntity::class.java)
            // The second check inside synchronized stops two threads that both saw null from
            // building two databases.
            return instance ?: synchronized(this) {
                instance
                    ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): UserManagementDatabase {
            return Room.databaseBuilder(
                context,
                UserManagementDatabase::class.java, DATABASE_NAME
            ).addMigrations(MIGRATION_1_2)
                .fallbackToDestructiveMigration()
                .build()
        }

        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No default is given, so existing rows get NULL here.
                database.execSQL("ALTER TABLE user ADD COLUMN isLoggedIn INTEGER ;")
                // SQLite needs a DEFAULT to add a NOT NULL column to a table that has rows, so
                // existing users get an empty first name.
                database.execSQL("ALTER TABLE user ADD COLUMN userFirstName TEXT NOT NULL DEFAULT '' ;")
            }
        }
    }
}
