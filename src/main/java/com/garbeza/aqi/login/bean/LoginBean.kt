/*
 * Holds a login response as immutable data: string code and msg wrap a Data record of account
 * status flags, profile fields, the token and nested lists of Authority and Role entries.
 */
package com.garbeza.aqi.login.bean

data class LoginBean(
    val code: String,
    val `data`: Data,
    val msg: String
) {
    /**
     * Fields typed String? may be null; openId, sex and unionId are typed Any, so they accept any
     * non-null value, and callers must check its type.
     */
    data class Data(
        val accountNonExpired: Boolean,
        val accountNonLocked: Boolean,
        val accountStatus: Int,
        val accountType: String,
        val authorities: List<Authority>,
        val belongCity: String?,
        val belongName: String?,
        val credentialsNonExpired: Boolean,
        val email: String,
        val enabled: Boolean,
        val fullName: String?,
        val img: String?,
        val lastLoginTime: String,
        val loginType: String,
        val mobile: String,
        val openId: Any,
        val orgName: String?,
        val post: String?,
        val roles: List<Role>,
        val sex: Any,
        val tenant: String,
        val tenantId: String,
        val token: String,
        val unionId: Any,
        val userId: String,
        val username: String,
        val webmaster: Boolean
    ) {
        data class Authority(
            val authority: String
        )

        data class Role(
            val code: String,
            val id: Int,
            val name: String
        )
    }
}
