// Stand-in: an ad SDK listener.
package com.brineria.gameworks_adsdk.gwadsdkcore;

public interface IGameworksAdEventTrackListener {
}
