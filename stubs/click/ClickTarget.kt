// Stand-in for an SDK's marker of what takes clicks in its text.
package click

interface ClickTarget
