// Stand-in for the Facebook Audience Network SDK, which is not served here: there is no ad
// service. Only what BookExpandableListViewActivity uses.
package com.facebook.ads;

public interface Ad {
}
