package com.yy.mobile.yyprotocol.core

/**
 * An unsigned 32-bit protocol value.
 */
class Uint32(val value: Int)
