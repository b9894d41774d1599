package com.cysalor.usermanagement.modules.usermanagement.data.source.local.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Blocking calls (Room's RxJava 3 artifact is not available); the repository wraps them in
 * Single and Completable.
 */
@Dao
interface UserDao {
    /**
     * Booleans are stored as INTEGER, so 1 means logged in.
     */
    @Query(value = "SELECT * FROM user where isLoggedIn = 1")
    fun getAll(): List<UserDTO>

    /**
     * Returns null when no row has this userId.
     */
    @Query("SELECT * FROM user where userId = :userId")
    fun getUserById(userId: String): UserDTO?

    /**
     * Same result as getAll() with the default argument; passing false lists signed-out users.
     */
    @Query("SELECT * FROM user where isLoggedIn = :isLoggedIn")
    fun getAllSignIn(isLoggedIn: Boolean = true): List<UserDTO>

    /**
     * Replaces the row of an existing userId, so a user who signs in again is saved anew.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: UserDTO)

    @Query("UPDATE user SET isLoggedIn = :isLoggedIn where userId = :userId")
    fun update(isLoggedIn: Boolean, userId: String)

    /**
     * Matches the row by primary key userId only.
     */
    @Delete
    fun delete(user: UserDTO)

    @Query("DELETE FROM user")
    fun clearAll()
}
