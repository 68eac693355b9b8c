// Stand-in for the TopOn (AnyThink) SDK's ad info: carries nothing here.
package com.anythink.core.api;

public class ATAdInfo {
}
