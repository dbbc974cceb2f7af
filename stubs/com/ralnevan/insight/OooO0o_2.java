// Stand-in for a crash SDK callback interface whose methods the shrinker removed.
package com.ralnevan.insight;

public interface OooO0o_2 {
}
