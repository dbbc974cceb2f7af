// Stand-in for the AppLog SDK's id-binding callback type (not served); only its type is used.
package com.bytedance.applog.oneid

interface IDBindCallback
