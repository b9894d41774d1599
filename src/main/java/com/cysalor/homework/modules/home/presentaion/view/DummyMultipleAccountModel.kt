/*
 * Fixed sample list of accounts, each with an id, a logo drawable id, a name and a position text.
 * The named companion object DummyAccounts builds the list once, when the companion is first used.
 * Callers read it as DummyMultipleAccountModel.dummyAccounts.
 */
package com.cysalor.homework.modules.home.presentaion.view

import com.cysalor.homework.R

/**
 * Data class equality covers all four fields. Repeated entries with the same values compare equal,
 * but the first id 1 entry differs from the later ones because its position text is longer.
 */
data class DummyMultipleAccountModel(
    val id:Int,
    val portalLogo:Int,
    val portalName:String,
    val position:String
){
    companion object DummyAccounts{
        /**
         * Twenty entries alternate between id 1 "James" and id 2 "Dived", and all of them share
         * R.drawable.logo. Since ids repeat, an id does not single out one entry.
         */
        val dummyAccounts = listOf(
            DummyMultipleAccountModel(1,R.drawable.logo,"James","Riverside Learning Center Sample Math Academy Sample Math Academy"),
            DummyMultipleAccountModel(2,R.drawable.logo,"Dived","Sample Math Academy"),
            DummyMultipleAccountModel(1,R.drawable.logo,"James","Riverside Learning Center"),
            DummyMultipleAccountModel(2,R.drawable.logo,"Dived","Sample Math Academy"),
            DummyMultipleAccountModel(1,R.drawable.logo,"James","Riverside Learning Center"),
            DummyMultipleAccountModel(2,R.drawable.logo,"Dived","Sample Math Academy"),
            DummyMultipleAccountModel(1,R.drawable.logo,"James","Riverside Learning Center"),
            DummyMultipleAccountModel(2,R.drawable.logo,"Dived","Sample Math Academy"),
            DummyMultipleAccountModel(1,R.drawable.logo,"James","Riverside Learning Center"),
            DummyMultipleAccountModel(2,R.drawable.logo,"Dived","Sample Math Academy"),
            DummyMultipleAccountModel(1,R.drawable.logo,"James","Riverside Learning Center"),
            DummyMultipleAccountModel(2,R.drawable.logo,"Dived","Sample Math Academy"),
            DummyMultipleAccountModel(1,R.drawable.logo,"James","Riverside Learning Center"),
            DummyMultipleAccountModel(2,R.drawable.logo,"Dived","Sample Math Academy"),
            DummyMultipleAccountModel(1,R.drawable.logo,"James","Riverside Learning Center"),
            DummyMultipleAccountModel(2,R.drawable.logo,"Dived","Sample Math Academy"),
            DummyMultipleAccountModel(1,R.drawable.logo,"James","Riverside Learning Center"),
            DummyMultipleAccountModel(2,R.drawable.logo,"Dived","Sample Math Academy"),
            DummyMultipleAccountModel(1,R.drawable.logo,"James","Riverside Learning Center"),
            DummyMultipleAccountModel(2,R.drawable.logo,"Dived","Sample Math Academy")
        )
    }
}
