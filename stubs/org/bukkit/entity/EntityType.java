// Stand-in API.
package org.bukkit.entity;

public enum EntityType { PAINTING }
