/*
 * Declares an empty UserManager class with no members, parameters or behaviour.
 */
package com.zaldebex.health.manager

class UserManager
