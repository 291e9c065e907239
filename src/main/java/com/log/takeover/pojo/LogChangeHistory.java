/*
 * JPA entity for one row of t_ext_log_change_history: a string key in c_id, at most 50 characters,
 * and a text payload in c_data, at most 4000. The annotations sit on the getters, so JPA reads and
 * writes the fields through these accessors.
 */
package com.log.takeover.pojo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "t_ext_log_change_history")
public class LogChangeHistory {
	private String id;
	private String data;

	@Id
	@Column(name = "c_id", length = 50)
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Column(name = "c_data", length = 4000)
	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
