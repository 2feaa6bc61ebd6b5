/*
 * Contract for domain objects that carry a numeric key, an owner key, an image URL, a sync status
 * with its result code and a version counter.
 */
package com.dorvara.voedingsWaardeTabelApp.domain;

public interface Entity {
	public String getImageUrl();
	public void setImageUrl(String imageUrl);
	public long getKey();
	public void setKey(long key);
	public long getOwnerKey();
	public void setOwnerKey(long ownerKey);
	public void setSyncStatus(SyncStatus syncStatus);
	public SyncStatus getSyncStatus();
	public long getSyncResultCode();
	public void setSyncResultCode(long syncResultCode);
	public void incrementVersion();
	public void setVersion(long version);
	public long getVersion();
}
