/*
 * Short and detailed contact address, shared through AppViewModel.contactAddress.
 */
package com.zaldebex.health.data.bean

class ContactAddress(var simpleContactAddress: String?, var detailContactAddress: String?)
