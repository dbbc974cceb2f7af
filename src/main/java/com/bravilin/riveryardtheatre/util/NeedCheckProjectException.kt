/*
 * Unchecked exception whose given message gets a fixed suffix appended.
 */
package com.bravilin.riveryardtheatre.util

class NeedCheckProjectException(msg:String):RuntimeException(msg+",详细信息请查看 NeedCheckProjectException ")
