package com.cysalor.usermanagement.modules.usermanagement.data.source.local.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface UserDao {
    /**
     * Booleans are stored as INTEGER, so 1 means logged in.
     */
    @Query(value = "SELECT * FROM user where isLoggedIn = 1")
    fun getAll(): Single<List<UserDTO>>

    /**
     * The Single fails with an empty-result error when no row has this userId.
     */
    @Query("SELECT * FROM user where userId = :userId")
    fun getUserById(userId: String): Single<UserDTO>

    /**
     * Same result as getAll() with the default argument; passing false lists signed-out users.
     */
    @Query("SELECT * FROM user where isLoggedIn = :isLoggedIn")
    fun getAllSignIn(isLoggedIn: Boolean = true): Single<List<UserDTO>>

    /**
     * Default conflict strategy aborts, so inserting an existing userId errors instead of
     * replacing the row.
     */
    @Insert
    fun insert(user: UserDTO): Completable

    @Query("UPDATE user SET isLoggedIn = :isLoggedIn where userId = :userId")
    fun update(isLoggedIn: Boolean, userId: String): Completable

    /**
     * Matches the row by primary key userId only.
     */
    @Delete
    fun delete(user: UserDTO): Completable

    @Query("DELETE FROM user")
    fun clearAll(): Completable
}
