/*
 * Suspending extension that passes the country and city ids, in that order, to getGroupMembersImpl
 * and returns its result.
 */
package com.JalsaNo.repo

suspend fun AddressBookRoomRepo.getGroupMembers(country: Long?, city: Long?) =
    this.getGroupMembersImpl(country, city)
