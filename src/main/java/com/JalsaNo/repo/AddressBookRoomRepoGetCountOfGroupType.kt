/*
 * Suspending extension that forwards a country id and an AddressBookGroupType to
 * getCountOfGroupTypeImpl and returns its result.
 */
package com.JalsaNo.repo

import com.JalsaNo.domain.addressbook.AddressBookGroupType

suspend fun AddressBookRoomRepo.getCountOfGroupType(country: Long?, group: AddressBookGroupType) =
    this.getCountOfGroupTypeImpl(country, group)
