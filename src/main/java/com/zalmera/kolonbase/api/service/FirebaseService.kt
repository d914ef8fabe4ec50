/*
 * Declares no members, so it defines no Retrofit calls.
 */
package com.zalmera.kolonbase.api.service

interface FirebaseService
